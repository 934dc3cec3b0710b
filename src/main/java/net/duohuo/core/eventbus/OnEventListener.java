package net.duohuo.core.eventbus;

/**
 * Receives an event on the UI thread.
 */
public abstract class OnEventListener {

    public boolean doInUI(Event event) {
        return false;
    }
}
