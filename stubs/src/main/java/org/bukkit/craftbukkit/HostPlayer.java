/*
 * Holds a player's state in plain fields, with maximum health fixed at 20, where Bukkit checks
 * health against the player's own maximum.
 */
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

/**
 * Stand-in for the server's player entity. Joined players and fake NPC players both are one; what a joined player
 * receives (messages, action bars, packets) is kept in received and printed by the host.
 */
public class HostPlayer implements Player {
    private static final AtomicInteger ENTITY_IDS = new AtomicInteger();

    public final List<String> received = new ArrayList<>();
    protected final HostServer server;
    private final String name;
    private final UUID uuid;
    private final int id = ENTITY_IDS.incrementAndGet();
    private final Map<String, List<MetadataValue>> metadata = new HashMap<>();
    private final HostInventory inventory = new HostInventory(36);
    private final HostInventory enderChest = new HostInventory(27);
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private boolean valid;
    private double health = 20;
    private float exp;
    private int level;
    private int foodLevel = 20;
    private float saturation = 5;
    private float exhaustion;
    private int fireTicks;
    private int remainingAir = 300;
    private Object[] savedData;

    public HostPlayer(HostServer server, String name, UUID uuid) {
        this.server = server;
        this.name = name;
        this.uuid = uuid;
    }

    /**
     * Records and prints what this player is sent.
     */
    public void receive(String what) {
        received.add(what);
        HostServer.out.println(name + " <- " + what);
    }

    /**
     * Places the entity, moving it between the worlds' entity lists when its world changes.
     */
    public void setLocation(Location location) {
        if (valid && this.location != null && this.location.getWorld() != location.getWorld()) {
            ((HostWorld) this.location.getWorld()).removeEntity(this);
            ((HostWorld) location.getWorld()).addEntity(this);
        }
        this.location = location.clone();
    }

    /**
     * Adds the entity to the world of its location.
     */
    public void addToWorld() {
        valid = true;
        ((HostWorld) location.getWorld()).addEntity(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        receive(message);
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public int getEntityId() {
        return id;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Online players are told of the teleport first (cause PLUGIN), and stay where they are when it is cancelled.
     */
    @Override
    public boolean teleport(Location to) {
        if (server.getOnlinePlayers().contains(this)) {
            PlayerTeleportEvent event = new PlayerTeleportEvent(this, getLocation(), to, PlayerTeleportEvent.TeleportCause.PLUGIN);
            server.getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                return false;
            }
        }
        // A handler that changes the event's destination is ignored, where Bukkit's player
        // teleports to the event's target.
        setLocation(to);
        return true;
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public Vector getVelocity() {
        return velocity;
    }

    @Override
    public boolean isValid() {
        return valid && health > 0;
    }

    @Override
    public void remove() {
        valid = false;
        ((HostWorld) location.getWorld()).removeEntity(this);
    }

    @Override
    public boolean isInsideVehicle() {
        return false;
    }

    @Override
    public boolean leaveVehicle() {
        return false;
    }

    @Override
    public void setMetadata(String key, MetadataValue value) {
        // Each value is appended, where Bukkit's metadata store keeps one value for each owning
        // plug-in and replaces it.
        metadata.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    @Override
    public boolean hasMetadata(String key) {
        return !metadata.getOrDefault(key, new ArrayList<>()).isEmpty();
    }

    @Override
    public double getHealth() {
        return health;
    }

    /**
     * Health at or below 0 kills the player, which the plug-ins hear as a death event.
     */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
        }
        boolean died = this.health > 0 && health <= 0;
        this.health = health;
        if (died) {
            server.getPluginManager().callEvent(new PlayerDeathEvent(this));
        }
    }

    @Override
    public float getExp() {
        return exp;
    }

    @Override
    public void setExp(float exp) {
        this.exp = exp;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    @Override
    public float getSaturation() {
        return saturation;
    }

    @Override
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public float getExhaustion() {
        return exhaustion;
    }

    @Override
    public void setExhaustion(float exhaustion) {
        this.exhaustion = exhaustion;
    }

    @Override
    public int getFireTicks() {
        return fireTicks;
    }

    @Override
    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    @Override
    public int getRemainingAir() {
        return remainingAir;
    }

    @Override
    public void setRemainingAir(int ticks) {
        remainingAir = ticks;
    }

    /**
     * Puts back what saveData stored last; nothing happens when nothing was stored.
     */
    @Override
    public void loadData() {
        if (savedData == null) {
            return;
        }
        health = (Double) savedData[0];
        exp = (Float) savedData[1];
        level = (Integer) savedData[2];
        foodLevel = (Integer) savedData[3];
        inventory.setContents((org.bukkit.inventory.ItemStack[]) savedData[4]);
        inventory.setArmorContents((org.bukkit.inventory.ItemStack[]) savedData[5]);
    }

    @Override
    public void saveData() {
        // Copies a few values into memory, where Bukkit's saveData writes the player's data file.
        savedData = new Object[] {health, exp, level, foodLevel, inventory.getContents(), inventory.getArmorContents()};
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public Inventory getEnderChest() {
        return enderChest;
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                receive(position.name().toLowerCase() + ": " + TextComponent.toPlainText(components));
            }

            @Override
            public void respawn() {
                if (health > 0) {
                    return;
                }
                health = 20;
                server.getPluginManager().callEvent(new PlayerRespawnEvent(HostPlayer.this));
                // The player always goes to the world spawn, even when a handler sets another
                // respawn location, unlike Bukkit.
                setLocation(((HostWorld) getWorld()).getSpawnLocation());
            }
        };
    }

    @Override
    public String toString() {
        return "Player{" + name + "}";
    }
}
