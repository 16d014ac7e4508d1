package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's Event, with the result that its listeners set. */
public class Event {
    public enum Result {
        DENY,
        DEFAULT,
        ALLOW
    }

    private Result result = Result.DEFAULT;

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }
}
