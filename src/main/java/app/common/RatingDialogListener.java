package app.common;

// The listener the rating library's feedback dialog takes; the app needs none of its callbacks
public class RatingDialogListener implements g.b.b.c {
}
