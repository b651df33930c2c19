/*
 * Adds an identity id and a transaction id to NotificationParams; both start as null and have
 * plain getters and setters.
 */
package com.solrator.identityGuard.mobile.sdk;

/**
 * @exclude
 */
public class TransactionNotificationParams extends NotificationParams {
    public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

    /**
     * The notificationId argument is stored as the transaction id.
     */
    public void setTransactionId(String notificationId) {
            this.transactionId = notificationId;
        }

    public String getIdentityId() {
            return identityId;
        }

    public String getTransactionId() {
            return transactionId;
        }

        private String identityId, transactionId;
    }
