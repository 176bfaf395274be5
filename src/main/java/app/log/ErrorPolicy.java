/*
 * Two-valued setting that Logger.policyFor returns for a key.
 */
package app.log;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
