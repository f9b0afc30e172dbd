package in.glg.container.enums;

/** Events the game SDKs post on the event bus to the container's home; OTHER_LOGIN: signed in elsewhere. */
public enum ContainerGameEvent {
    OTHER_LOGIN
}
