/*
 * Callback for a two-button dialog: onOk passes a positive flag, and onCancel passes nothing.
 */
package talsavel.freeresume.builder;

public interface TwoButtonDialogListener {
    void onOk(boolean positive);
    void onCancel();
}
