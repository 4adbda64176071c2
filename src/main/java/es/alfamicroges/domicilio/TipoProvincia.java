/*
 * Lists the Spanish provinces together with Ceuta and Melilla, each with a two-digit code and a
 * display name. The codes run from 01 to 52 in declaration order with no gaps, so each constant's
 * ordinal is its code minus one. No constant has code 00 or 99.
 */
package es.alfamicroges.domicilio;

/**
 * The Spanish provinces, with their two-digit INE code (the first two digits of a postal code).
 */
public enum TipoProvincia {

    ALAVA("01", "Álava"),
    ALBACETE("02", "Albacete"),
    ALICANTE("03", "Alicante"),
    ALMERIA("04", "Almería"),
    AVILA("05", "Ávila"),
    BADAJOZ("06", "Badajoz"),
    BALEARES("07", "Baleares"),
    BARCELONA("08", "Barcelona"),
    BURGOS("09", "Burgos"),
    CACERES("10", "Cáceres"),
    CADIZ("11", "Cádiz"),
    CASTELLON("12", "Castellón"),
    CIUDAD_REAL("13", "Ciudad Real"),
    CORDOBA("14", "Córdoba"),
    /**
     * The display name is "A Coruña", while the constant is named CORUNA.
     */
    CORUNA("15", "A Coruña"),
    CUENCA("16", "Cuenca"),
    GIRONA("17", "Girona"),
    GRANADA("18", "Granada"),
    GUADALAJARA("19", "Guadalajara"),
    GUIPUZCOA("20", "Guipúzcoa"),
    HUELVA("21", "Huelva"),
    HUESCA("22", "Huesca"),
    JAEN("23", "Jaén"),
    LEON("24", "León"),
    LLEIDA("25", "Lleida"),
    LA_RIOJA("26", "La Rioja"),
    LUGO("27", "Lugo"),
    MADRID("28", "Madrid"),
    MALAGA("29", "Málaga"),
    MURCIA("30", "Murcia"),
    NAVARRA("31", "Navarra"),
    OURENSE("32", "Ourense"),
    ASTURIAS("33", "Asturias"),
    PALENCIA("34", "Palencia"),
    LAS_PALMAS("35", "Las Palmas"),
    PONTEVEDRA("36", "Pontevedra"),
    SALAMANCA("37", "Salamanca"),
    SANTA_CRUZ_DE_TENERIFE("38", "Santa Cruz de Tenerife"),
    CANTABRIA("39", "Cantabria"),
    SEGOVIA("40", "Segovia"),
    SEVILLA("41", "Sevilla"),
    SORIA("42", "Soria"),
    TARRAGONA("43", "Tarragona"),
    TERUEL("44", "Teruel"),
    TOLEDO("45", "Toledo"),
    VALENCIA("46", "Valencia"),
    VALLADOLID("47", "Valladolid"),
    VIZCAYA("48", "Vizcaya"),
    ZAMORA("49", "Zamora"),
    ZARAGOZA("50", "Zaragoza"),
    /**
     * Ceuta and Melilla take the last two codes, 51 and 52.
     */
    CEUTA("51", "Ceuta"),
    MELILLA("52", "Melilla");

    /**
     * The code is kept as text so its leading zero survives; for Barcelona it is "08", which is
     * also how the postal code 08035 begins.
     */
    private final String codigo;
    private final String nombre;

    TipoProvincia(String codigo, String nombre) {
        this.codigo = codigo;
        this.nombre = nombre;
    }

    /**
     * @return the codigo
     */
    public String getCodigo() {
        // The code is always two characters long, with a leading zero for codes below 10.
        return codigo;
    }

    /**
     * @return the nombre
     */
    public String getNombre() {
        // The name is meant for display and may contain accents and spaces, as in "Santa Cruz de
        // Tenerife".
        return nombre;
    }
}
