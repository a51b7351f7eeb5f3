// Stands in for the maker's BLE library (not served): GATT service and characteristic names to UUIDs.
package com.telmetia.core.operations.gatt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Reads a profile of lines {@code <name>=<uuid>}. A line that starts at the first column names a
 * service; the indented lines below it name that service's characteristics. Blank lines and lines
 * starting with '#' are skipped.
 */
public class GattLookup {

    private final Map<String, UUID> uuids = new HashMap<>();
    private final Map<String, UUID> serviceUuids = new HashMap<>();

    public void init(InputStream profile) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(profile, StandardCharsets.UTF_8))) {
            UUID service = null;
            String line;
            while ((line = reader.readLine()) != null) {
                String entry = line.trim();
                int eq = entry.indexOf('=');
                if (entry.isEmpty() || entry.startsWith("#") || eq < 0) {
                    continue;
                }
                String name = entry.substring(0, eq).trim();
                UUID uuid = UUID.fromString(entry.substring(eq + 1).trim());
                boolean isService = !Character.isWhitespace(line.charAt(0));
                if (isService) {
                    service = uuid;
                }
                uuids.put(name, uuid);
                serviceUuids.put(name, isService ? uuid : service);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** @return the UUID of the named service or characteristic, null if the profile lacks it */
    public UUID getUUID(String name) {
        return uuids.get(name);
    }

    /** @return the UUID of the named service, or of the service holding the named characteristic */
    public UUID getServiceUUID(String name) {
        return serviceUuids.get(name);
    }
}
