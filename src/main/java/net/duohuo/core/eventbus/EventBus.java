package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events delivered on the UI thread to every listener registered under that name, one
 * listener per tag. An event fired while nobody listens to its name is kept and handed to the
 * next listener that registers, unless clearEvents drops it first.
 */
public class EventBus {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();
    private final Map<String, List<Event>> pending = new HashMap<>();

    public synchronized void registerListener(String event, String tag, OnEventListener listener) {
        Map<String, OnEventListener> byTag = listeners.get(event);
        if (byTag == null) {
            byTag = new LinkedHashMap<>();
            listeners.put(event, byTag);
        }
        byTag.put(tag, listener);
        List<Event> kept = pending.remove(event);
        if (kept != null) {
            for (Event e : kept) {
                deliver(e);
            }
        }
    }

    public synchronized void unregisterListener(String event, String tag) {
        Map<String, OnEventListener> byTag = listeners.get(event);
        if (byTag != null) {
            byTag.remove(tag);
        }
    }

    /**
     * Drops the kept events of that name; the listeners stay.
     */
    public synchronized void clearEvents(String event) {
        pending.remove(event);
    }

    /**
     * May be called from any thread.
     */
    public synchronized void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        Map<String, OnEventListener> byTag = listeners.get(name);
        if (byTag == null || byTag.isEmpty()) {
            List<Event> kept = pending.get(name);
            if (kept == null) {
                kept = new ArrayList<>();
                pending.put(name, kept);
            }
            kept.add(event);
        } else {
            deliver(event);
        }
    }

    private void deliver(final Event event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<OnEventListener> targets;
                synchronized (EventBus.this) {
                    Map<String, OnEventListener> byTag = listeners.get(event.getName());
                    targets = byTag == null ? new ArrayList<OnEventListener>() : new ArrayList<>(byTag.values());
                }
                for (OnEventListener l : targets) {
                    l.doInUI(event);
                }
            }
        });
    }
}
