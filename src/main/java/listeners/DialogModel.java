package listeners;

/**
 * The delete image dialog that the dialog's binding takes its texts and clicks from.
 */
public interface DialogModel {
}
