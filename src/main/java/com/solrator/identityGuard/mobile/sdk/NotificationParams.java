package com.solrator.identityGuard.mobile.sdk;

/**
 * Base type of the parameters a push notification carries for the SDK, such as
 * {@link TransactionNotificationParams}.
 */
public abstract class NotificationParams {
}
