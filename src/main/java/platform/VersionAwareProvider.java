package platform;

import modern.ModernStrategy;

import provider.BaseProvider;

import strategy.LegacyStrategy;
import strategy.Strategy;

public class VersionAwareProvider extends BaseProvider {
    @Override
    public final Strategy create() {
        Integer num = PlatformVersion.apiLevel;
        // A null level also gives ModernStrategy; only levels below 34 get LegacyStrategy.
        return num != null && num.intValue() < 34 ? new LegacyStrategy() : new ModernStrategy();
    }
}
