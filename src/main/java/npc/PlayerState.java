package npc;

import java.util.List;

/**
 * A player's state as generic accessors; PlayerStateAdapter maps them onto one live player.
 */
public interface PlayerState {
    List getItems();

    void setItems(List items);

    float getX();

    void setX(float x);

    int getY();

    void setY(int y);

    float getZ();

    void setZ(float z);

    int getWidth();

    void setWidth(int width);

    float getHeight();

    void setHeight(float height);

    float getScale();

    void setScale(float scale);

    List getTags();

    void setTags(List tags);

    List getNames();

    void setNames(List names);

    int getCount();

    void setCount(int count);

    int getIndex();

    void setIndex(int index);

    void reset();

    void refresh();
}
