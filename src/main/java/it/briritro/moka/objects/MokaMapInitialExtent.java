/*
 * Holds the initial map extent read from the Moka configuration: a spatial reference given as srid
 * or wkt, and the corner coordinates. Each getter returns its field as set, with no checks.
 */
package it.briritro.moka.objects;

/**
 * Estensione iniziale della mappa letta dalla configurazione Moka (mapInitialExtent):
 * riferimento spaziale (srid oppure wkt) e coordinate minime e massime
 */
public class MokaMapInitialExtent {

    /**
     * The types are boxed, so a value the configuration leaves out stays null. Unboxing such a
     * value into a long or double throws a NullPointerException.
     */
    private Long srid;
    private String wkt;
    /**
     * A minimum greater than its maximum is not rejected here.
     */
    private Double minx, miny, maxx, maxy;

    public Long getSrid() {
        return srid;
    }

    public void setSrid(Long srid) {
        this.srid = srid;
    }

    public String getWkt() {
        return wkt;
    }

    public void setWkt(String wkt) {
        this.wkt = wkt;
    }

    public Double getMinx() {
        return minx;
    }

    public void setMinx(Double minx) {
        this.minx = minx;
    }

    public Double getMiny() {
        return miny;
    }

    public void setMiny(Double miny) {
        this.miny = miny;
    }

    public Double getMaxx() {
        return maxx;
    }

    public void setMaxx(Double maxx) {
        this.maxx = maxx;
    }

    public Double getMaxy() {
        return maxy;
    }

    public void setMaxy(Double maxy) {
        this.maxy = maxy;
    }
}
