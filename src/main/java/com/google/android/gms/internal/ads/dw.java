package com.google.android.gms.internal.ads;

public final class dw {
}
