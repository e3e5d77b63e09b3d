package npc;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

/**
 * One interface serves both wrapped throwables (class name, message, trace and cause) and NPC
 * entity handles (despawn, equipment and unique id).
 */
public interface ThrowableData {
    boolean isActive();

   boolean isDestroyed();

    String getId2();

    String getName2(Payload payload);

    Result validate(String characters);

    void addRecord(Payload payload, Response response);

    void addException(Payload payload, Exception exception);

    PayloadData getResult();

    String getClassName();

  String getMessage();

  /**
   * ThrowableWrapper returns a new copy on every call.
   */
  StackTraceElement[] getStackTrace();

  /**
   * Null at the end of the cause chain.
   */
  ThrowableData getCause();

  Throwable getThrowable();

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

    PlayerInfo getPlayerInfo(UUID paramUUID);

    ThrowableData getChild(String name);

    String getDescription();

    void setDescription(String description);

    void putValue(String key, Object value);

    void removeValue(String key);

    void logError(String message, Throwable error);

    String getTitle();

    String getSubtitle();

    String getLabel();

    String getTooltip();

    String getHint();

    String getFooter();

    Part getPrimary();

    Part getSecondary();

    Part getTertiary();

    Part getQuaternary();

    Part getQuinary();

    Part getSenary();

    Part getSeptenary();

    Part getOctonary();

    ThrowableData getParent();

    ThrowableData getRoot();

    ThrowableData getPrevious();

    ThrowableData getNext();

    List getAll();

    boolean isEnabled();

    boolean isVisible();

    Anchor getLeft();

    Anchor getRight();

    Anchor getCenter();

    Bounds getBounds();

    void despawn();

    /**
     * By default the Bukkit entity is the living entity. NpcEntity overrides this and returns null
     * when no entity exists.
     */
    default Entity getBukkitEntity2() {
      return this.getBukkitLivingEntity();
    }

    LivingEntity getBukkitLivingEntity();

    void updateEquipment();

    /**
     * For a tab-listed player NPC, this also re-sends the tab-list entry.
     */
    void setUniqueId(UUID uuid);
}
