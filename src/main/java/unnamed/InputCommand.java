/*
 * Lists four input commands: starting and stopping input, and showing and hiding the keyboard.
 */
package unnamed;

public enum InputCommand {

    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
