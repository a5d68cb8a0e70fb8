/*
 * Maps each backend constant to its code string. getByVal finds a constant by exact,
 * case-sensitive match: "GarcomAguia" gives GarcomAguia, but "garcomaguia" gives null. Unknown or
 * null input also returns null.
 */
package br.com.lanbemex.j3driver.bean;

public enum EnumBackend {
    SRVP("Astor3"),
    Itapemirim("Garcom3"),
    Caicara("GarcomKaissara"),
    GarcomTotalBus("GarcomTotalBus"),
    GarcomGuana("GarcomGuana"),
    GarcomReal("GarcomReal"),
    GarcomAguia("GarcomAguia"),
    Eucatur("EUCATUR"),
    CruzeiroDoSul("GarcomCruzeiroDoSul"),
    RodoSoft("Rodosoft"),
    ViaSul("ViaSul");

    private final String val;

    EnumBackend(String v) {
        this.val = v;
    }

    public String getCodigo() {
        return this.val;
    }

    public static EnumBackend getByVal(String aVal) {
        for (EnumBackend e : values())
            if (e.val.equals(aVal))
                return e;
        return null;
    }
}
