/*
 * Maps each player's UUID to one party name in a single static map.
 */
package com.gmail.nossr50.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Stand-in for mcMMO's party API (no registry serves it): it remembers each player's party by name.
 */
public final class PartyAPI {
    private static final Map<UUID, String> PARTIES = new HashMap<>();

    private PartyAPI() {
    }

    public static void addToParty(Player player, String partyName) {
        PARTIES.put(player.getUniqueId(), partyName);
    }

    public static boolean inSameParty(Player a, Player b) {
        String party = PARTIES.get(a.getUniqueId());
        return party != null && party.equals(PARTIES.get(b.getUniqueId()));
    }

    public static List<String> getParties() {
        List<String> parties = new ArrayList<>();
        for (String party : PARTIES.values()) {
            if (!parties.contains(party)) {
                parties.add(party);
            }
        }
        return parties;
    }
}
