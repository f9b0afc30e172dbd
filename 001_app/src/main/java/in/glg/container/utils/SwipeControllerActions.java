package in.glg.container.utils;

/** What a list row does when it is swiped left or right. */
public interface SwipeControllerActions {
    void onLeftClicked(int position);

    void onRightClicked(int position);
}
