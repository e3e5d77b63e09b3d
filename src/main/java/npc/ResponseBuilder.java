/*
 * Fields are set directly, then build copies them into a Response.
 */
package npc;

public final class ResponseBuilder {
    public int status;
    public Result result;

    public final Response build() {
        return new Response(this);
    }
}
