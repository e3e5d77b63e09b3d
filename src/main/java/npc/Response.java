/*
 * Value object pairing a status code with a Result, built from a ResponseBuilder; equals and
 * hashCode both use status and result.
 */
package npc;

public final class Response {

    private int status;
    /**
     * Public and mutable, so reassigning it changes equals and hashCode.
     */
    public Result result;

    Response(ResponseBuilder builder) {
        this.status = builder.status;
        this.result = builder.result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o == null) || (getClass() != o.getClass())) {
            return false;
        } else {
            Response that = (Response) o;
            return (this.status == that.status) && Utils.safeEquals(this.result, that.result);
        }
    }

    @Override
    public final int hashCode() {
        return Utils.hash(this.status, this.result);
    }

    @Override
    public final String toString() {
        return "Response{status=" + this.status + ", result=" + this.result + '}';
    }

}
