// Stand-in for ObjectBox: the transaction a cursor is opened in (the in-memory store needs none).
package io.objectbox;

public class Transaction {
}
