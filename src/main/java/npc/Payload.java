/*
 * A value object built from a PayloadBuilder that holds an access token and PayloadData. equals
 * and hashCode compare only those two fields, and get puts them into a map under access_token and
 * data, leaving out either one that is null.
 */
package npc;

import java.util.HashMap;
import java.util.Map;

public final class Payload implements MapProvider {
	private final String accessToken;
	private PayloadData data;
	public final String extra = null;
	public int version;
	
	private Payload(PayloadBuilder builder) {
		accessToken = builder.accessToken;
		data = builder.data;
		version = 0;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Payload other = (Payload) o;
		if (accessToken != null ? !accessToken.equals(other.accessToken) : other.accessToken != null) {
			return false;
		}
		return data != null ? data.equals(other.data) : other.data == null;
	}
	
	@Override
	public final int hashCode() {
		// The hash is 31 times the token hash plus the data hash, with null counting as 0, so both
		// null gives 0.
		return (accessToken != null ? accessToken.hashCode() : 0) * 31 + (data != null ? data.hashCode() : 0);
	}
	
	@Override
	public final String toString() {
		return "Payload{accessToken='" + accessToken + '\'' + ", data=" + data + '}';
	}
	
	@Override
	public final Map get() {
		Map map = new HashMap<>();
		
		if (accessToken != null) {
			map.put("access_token", accessToken);
		}
		if (data != null) {
			map.put("data", data);
		}
		
		return map;
	}
	
	public Payload(PayloadBuilder builder, byte marker) {
		this(builder);
	}
}
