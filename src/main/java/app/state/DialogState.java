package app.state;

/**
 * Kind of the dialog last opened by DialogExt (2 = the list picker of showSquareDialog).
 */
public final class DialogState {
    public static int dialogType;
}
