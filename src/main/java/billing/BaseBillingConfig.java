package billing;

/**
 * Base of the app's billing catalogue (config.SubscriptionConfig).
 */
public abstract class BaseBillingConfig {
}
