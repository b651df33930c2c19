/*
 * Only keeps a final reference to one FundTransferFragment, with no behavior.
 */
package app.transfer;

public final class StateHolder {
    public final FundTransferFragment fragment;

    public StateHolder(FundTransferFragment fragment) {
        this.fragment = fragment;
    }
}
