package com.belritra.datacapture.id.data;

/**
 * An enumeration of all regions/countries supported by ID Capture.
 */
public enum IdCaptureRegion {
    /**
     * All supported regions/countries.
     */
    ANY,

    /**
     * All EU members and Schengen states.
     */
    EU_AND_SCHENGEN,

    /**
     * Aruba.
     */
    ARUBA,

    /**
     * Afghanistan.
     */
    AFGHANISTAN,

    /**
     * Angola.
     */
    ANGOLA,

    /**
     * Anguilla.
     */
    ANGUILLA,

    /**
     * Åland Islands.
     */
    ALAND_ISLANDS,

    /**
     * Albania.
     */
    ALBANIA,

    /**
     * Andorra.
     */
    ANDORRA,

    /**
     * United Arab Emirates.
     */
    UAE,

    /**
     * Argentina.
     */
    ARGENTINA,

    /**
     * Armenia.
     */
    ARMENIA,

    /**
     * American Samoa.
     */
    AMERICAN_SAMOA,

    /**
     * Antarctica.
     */
    ANTARCTICA,

    /**
     * French Southern Territories.
     */
    FRENCH_SOUTHERN_TERRITORIES,

    /**
     * Antigua and Barbuda.
     */
    ANTIGUA_AND_BARBUDA,

    /**
     * Australia.
     */
    AUSTRALIA,

    /**
     * Austria.
     */
    AUSTRIA,

    /**
     * Azerbaijan.
     */
    AZERBAIJAN,

    /**
     * Burundi.
     */
    BURUNDI,

    /**
     * Belgium.
     */
    BELGIUM,

    /**
     * Benin.
     */
    BENIN,

    /**
     * Bonaire, Sint Eustatius and Saba.
     */
    BONAIRE_SINT_EUSTATIUS_AND_SABA,

    /**
     * Burkina Faso.
     */
    BURKINA_FASO,

    /**
     * Bangladesh.
     */
    BANGLADESH,

    /**
     * Bulgaria.
     */
    BULGARIA,

    /**
     * Bahrain.
     */
    BAHRAIN,

    /**
     * Bahamas.
     */
    BAHAMAS,

    /**
     * Bosnia and Herzegovina.
     */
    BOSNIA_HERZEGOVINA,

    /**
     * Saint Barthélemy.
     */
    SAINT_BARTHELEMY,

    /**
     * Belarus.
     */
    BELARUS,

    /**
     * Belize.
     */
    BELIZE,

    /**
     * Bermuda.
     */
    BERMUDA,

    /**
     * Bolivia.
     */
    BOLIVIA,

    /**
     * Brazil.
     */
    BRAZIL,

    /**
     * Barbados.
     */
    BARBADOS,

    /**
     * Brunei Darussalam.
     */
    BRUNEI_DARUSSALAM,

    /**
     * Bhutan.
     */
    BHUTAN,

    /**
     * Bouvet Island.
     */
    BOUVET_ISLAND,

    /**
     * Botswana.
     */
    BOTSWANA,

    /**
     * Central African Republic.
     */
    CAR,

    /**
     * Canada.
     */
    CANADA,

    /**
     * Cocos (Keeling) Islands.
     */
    COCOS_ISLANDS,

    /**
     * Switzerland.
     */
    SWITZERLAND,

    /**
     * Chile.
     */
    CHILE,

    /**
     * China.
     */
    CHINA,

    /**
     * Ivory Coast.
     */
    COTE_IVOIRE,

    /**
     * Cameroon.
     */
    CAMEROON,

    /**
     * Democratic Republic of Congo.
     */
    DEMOCRATIC_REPUBLIC_OF_CONGO,

    /**
     * Congo.
     */
    CONGO,

    /**
     * Cook Islands.
     */
    COOK_ISLANDS,

    /**
     * Colombia.
     */
    COLOMBIA,

    /**
     * Comoros.
     */
    COMOROS,

    /**
     * Cabo Verde.
     */
    CABO_VERDE,

    /**
     * Costa Rica.
     */
    COSTA_RICA,

    /**
     * Cuba.
     */
    CUBA,

    /**
     * Curaçao.
     */
    CURACAO,

    /**
     * Christmas Island.
     */
    CHRISTMAS_ISLAND,

    /**
     * Cayman Islands.
     */
    CAYMAN_ISLANDS,

    /**
     * Cyprus.
     */
    CYPRUS,

    /**
     * Czechia.
     */
    CZECHIA,

    /**
     * Germany.
     */
    GERMANY,

    /**
     * Djibouti.
     */
    DJIBOUTI,

    /**
     * Dominica.
     */
    DOMINICA,

    /**
     * Denmark.
     */
    DENMARK,

    /**
     * Dominican Republic.
     */
    DOMINICAN_REPUBLIC,

    /**
     * Algeria.
     */
    ALGERIA,

    /**
     * Ecuador.
     */
    ECUADOR,

    /**
     * Egypt.
     */
    EGYPT,

    /**
     * Eritrea.
     */
    ERITREA,

    /**
     * Western Sahara.
     */
    WESTERN_SAHARA,

    /**
     * Spain.
     */
    SPAIN,

    /**
     * Estonia.
     */
    ESTONIA,

    /**
     * Ethiopia.
     */
    ETHIOPIA,

    /**
     * Finland.
     */
    FINLAND,

    /**
     * Fiji.
     */
    FIJI,

    /**
     * Falkland Islands (Malvinas).
     */
    FALKLAND_ISLANDS,

    /**
     * France.
     */
    FRANCE,

    /**
     * Faroe Islands.
     */
    FAROE_ISLANDS,

    /**
     * Micronesia.
     */
    MICRONESIA,

    /**
     * Gabon.
     */
    GABON,

    /**
     * United Kingdom.
     */
    UK,

    /**
     * Georgia.
     */
    GEORGIA,

    /**
     * Guernsey.
     */
    GUERNSEY,

    /**
     * Ghana.
     */
    GHANA,

    /**
     * Gibraltar.
     */
    GIBRALTAR,

    /**
     * Guinea.
     */
    GUINEA,

    /**
     * Guadeloupe.
     */
    GUADELOUPE,

    /**
     * Gambia.
     */
    GAMBIA,

    /**
     * Guinea-Bissau.
     */
    GUINEA_BISSAU,

    /**
     * Equatorial Guinea.
     */
    EQUATORIAL_GUINEA,

    /**
     * Greece.
     */
    GREECE,

    /**
     * Grenada.
     */
    GRENADA,

    /**
     * Greenland.
     */
    GREENLAND,

    /**
     * Guatemala.
     */
    GUATEMALA,

    /**
     * French Guiana.
     */
    FRENCH_GUIANA,

    /**
     * Guam.
     */
    GUAM,

    /**
     * Guyana.
     */
    GUYANA,

    /**
     * Hong Kong.
     */
    HONG_KONG,

    /**
     * Heard Island and McDonald Islands.
     */
    HEARD_ISLAND_AND_MC_DONALD_ISLANDS,

    /**
     * Honduras.
     */
    HONDURAS,

    /**
     * Croatia.
     */
    CROATIA,

    /**
     * Haiti.
     */
    HAITI,

    /**
     * Hungary.
     */
    HUNGARY,

    /**
     * Indonesia.
     */
    INDONESIA,

    /**
     * Isle of Man.
     */
    ISLE_OF_MAN,

    /**
     * India.
     */
    INDIA,

    /**
     * British Indian Ocean Territory.
     */
    BRITISH_INDIAN_OCEAN_TERRITORY,

    /**
     * Ireland.
     */
    IRELAND,

    /**
     * Iran.
     */
    IRAN,

    /**
     * Iraq.
     */
    IRAQ,

    /**
     * Iceland.
     */
    ICELAND,

    /**
     * Israel.
     */
    ISRAEL,

    /**
     * Italy.
     */
    ITALY,

    /**
     * Jamaica.
     */
    JAMAICA,

    /**
     * Jersey.
     */
    JERSEY,

    /**
     * Jordan.
     */
    JORDAN,

    /**
     * Japan.
     */
    JAPAN,

    /**
     * Kazakhstan.
     */
    KAZAKHSTAN,

    /**
     * Kenya.
     */
    KENYA,

    /**
     * Kyrgyzstan.
     */
    KYRGYZSTAN,

    /**
     * Cambodia.
     */
    CAMBODIA,

    /**
     * Kiribati.
     */
    KIRIBATI,

    /**
     * Saint Kitts and Nevis.
     */
    SAINT_KITTS_AND_NEVIS,

    /**
     * South Korea.
     */
    SOUTH_KOREA,

    /**
     * Kuwait.
     */
    KUWAIT,

    /**
     * Laos.
     */
    LAO,

    /**
     * Lebanon.
     */
    LEBANON,

    /**
     * Liberia.
     */
    LIBERIA,

    /**
     * Libya.
     */
    LIBYA,

    /**
     * Saint Lucia.
     */
    SAINT_LUCIA,

    /**
     * Liechtenstein.
     */
    LIECHTENSTEIN,

    /**
     * Sri Lanka.
     */
    SRI_LANKA,

    /**
     * Lesotho.
     */
    LESOTHO,

    /**
     * Lithuania.
     */
    LITHUANIA,

    /**
     * Luxembourg.
     */
    LUXEMBOURG,

    /**
     * Latvia.
     */
    LATVIA,

    /**
     * Macao.
     */
    MACAO,

    /**
     * Saint Martin (French part).
     */
    FRENCH_SAINT_MARTIN,

    /**
     * Morocco.
     */
    MOROCCO,

    /**
     * Monaco.
     */
    MONACO,

    /**
     * Moldova.
     */
    MOLDOVA,

    /**
     * Madagascar.
     */
    MADAGASCAR,

    /**
     * Maldives.
     */
    MALDIVES,

    /**
     * Mexico.
     */
    MEXICO,

    /**
     * Marshall Islands.
     */
    MARSHALL_ISLANDS,

    /**
     * North Macedonia.
     */
    NORTH_MACEDONIA,

    /**
     * Mali.
     */
    MALI,

    /**
     * Malta.
     */
    MALTA,

    /**
     * Myanmar.
     */
    MYANMAR,

    /**
     * Montenegro.
     */
    MONTENEGRO,

    /**
     * Mongolia.
     */
    MONGOLIA,

    /**
     * Northern Mariana Islands.
     */
    NORTHERN_MARIANA_ISLANDS,

    /**
     * Mozambique.
     */
    MOZAMBIQUE,

    /**
     * Mauritania.
     */
    MAURITANIA,

    /**
     * Montserrat.
     */
    MONTSERRAT,

    /**
     * Martinique.
     */
    MARTINIQUE,

    /**
     * Mauritius.
     */
    MAURITIUS,

    /**
     * Malawi.
     */
    MALAWI,

    /**
     * Malaysia.
     */
    MALAYSIA,

    /**
     * Mayotte.
     */
    MAYOTTE,

    /**
     * Namibia.
     */
    NAMIBIA,

    /**
     * New Caledonia.
     */
    NEW_CALEDONIA,

    /**
     * Niger.
     */
    NIGER,

    /**
     * Norfolk Island.
     */
    NORFOLK_ISLAND,

    /**
     * Nigeria.
     */
    NIGERIA,

    /**
     * Nicaragua.
     */
    NICARAGUA,

    /**
     * Niue.
     */
    NIUE,

    /**
     * Netherlands.
     */
    NETHERLANDS,

    /**
     * Norway.
     */
    NORWAY,

    /**
     * Nepal.
     */
    NEPAL,

    /**
     * Nauru.
     */
    NAURU,

    /**
     * New Zealand.
     */
    NEW_ZEALAND,

    /**
     * Oman.
     */
    OMAN,

    /**
     * Pakistan.
     */
    PAKISTAN,

    /**
     * Panama.
     */
    PANAMA,

    /**
     * Pitcairn.
     */
    PITCAIRN,

    /**
     * Peru.
     */
    PERU,

    /**
     * Philippines.
     */
    PHILIPPINES,

    /**
     * Palau.
     */
    PALAU,

    /**
     * Papua New Guinea.
     */
    PAPUA_NEW_GUINEA,

    /**
     * Poland.
     */
    POLAND,

    /**
     * Puerto Rico.
     */
    PUERTO_RICO,

    /**
     * North Korea.
     */
    NORTH_KOREA,

    /**
     * Portugal.
     */
    PORTUGAL,

    /**
     * Paraguay.
     */
    PARAGUAY,

    /**
     * Palestine.
     */
    PALESTINE,

    /**
     * French Polynesia.
     */
    FRENCH_POLYNESIA,

    /**
     * Qatar.
     */
    QATAR,

    /**
     * Réunion.
     */
    REUNION,

    /**
     * Romania.
     */
    ROMANIA,

    /**
     * Russia.
     */
    RUSSIA,

    /**
     * Rwanda.
     */
    RWANDA,

    /**
     * Saudi Arabia.
     */
    SAUDI_ARABIA,

    /**
     * Sudan.
     */
    SUDAN,

    /**
     * Senegal.
     */
    SENEGAL,

    /**
     * Singapore.
     */
    SINGAPORE,

    /**
     * South Georgia and the South Sandwich Islands.
     */
    SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS,

    /**
     * Saint Helena, Ascension and Tristan da Cunha.
     */
    SAINT_HELENA,

    /**
     * Svalbard and Jan Mayen.
     */
    SVALBARD_AND_JAN_MAYEN,

    /**
     * Solomon Islands.
     */
    SOLOMON_ISLANDS,

    /**
     * Sierra Leone.
     */
    SIERRA_LEONE,

    /**
     * El Salvador.
     */
    EL_SALVADOR,

    /**
     * San Marino.
     */
    SAN_MARINO,

    /**
     * Somalia.
     */
    SOMALIA,

    /**
     * Saint Pierre and Miquelon.
     */
    SAINT_PIERRE_AND_MIQUELON,

    /**
     * Serbia.
     */
    SERBIA,

    /**
     * South Sudan.
     */
    SOUTH_SUDAN,

    /**
     * Sao Tome and Principe.
     */
    SAO_TOME_AND_PRINCIPE,

    /**
     * Suriname.
     */
    SURINAME,

    /**
     * Slovakia.
     */
    SLOVAKIA,

    /**
     * Slovenia.
     */
    SLOVENIA,

    /**
     * Sweden.
     */
    SWEDEN,

    /**
     * Eswatini.
     */
    ESWATINI,

    /**
     * Sint Maarten (Dutch part).
     */
    DUTCH_SINT_MAARTEN,

    /**
     * Seychelles.
     */
    SEYCHELLES,

    /**
     * Syria.
     */
    SYRIA,

    /**
     * Turks and Caicos Islands.
     */
    TURKS_AND_CAICOS_ISLANDS,

    /**
     * Chad.
     */
    CHAD,

    /**
     * Togo.
     */
    TOGO,

    /**
     * Thailand.
     */
    THAILAND,

    /**
     * Tajikistan.
     */
    TAJIKISTAN,

    /**
     * Tokelau.
     */
    TOKELAU,

    /**
     * Turkmenistan.
     */
    TURKMENISTAN,

    /**
     * Timor-Leste.
     */
    TIMOR_LESTE,

    /**
     * Tonga.
     */
    TONGA,

    /**
     * Trinidad and Tobago.
     */
    TRINIDAD_AND_TOBAGO,

    /**
     * Tunisia.
     */
    TUNISIA,

    /**
     * Turkey.
     */
    TURKEY,

    /**
     * Tuvalu.
     */
    TUVALU,

    /**
     * Taiwan.
     */
    TAIWAN,

    /**
     * Tanzania.
     */
    TANZANIA,

    /**
     * Uganda.
     */
    UGANDA,

    /**
     * Ukraine.
     */
    UKRAINE,

    /**
     * US Minor Outlying Islands.
     */
    US_MINOR_OUTLYING_ISLANDS,

    /**
     * Uruguay.
     */
    URUGUAY,

    /**
     * United States.
     */
    US,

    /**
     * Uzbekistan.
     */
    UZBEKISTAN,

    /**
     * Holy See (Vatican).
     */
    HOLY_SEE,

    /**
     * Saint Vincent and the Grenadines.
     */
    SAINT_VINCENT_AND_THE_GRENADINES,

    /**
     * Venezuela.
     */
    VENEZUELA,

    /**
     * British Virgin Islands.
     */
    BRITISH_VIRGIN_ISLANDS,

    /**
     * US Virgin Islands.
     */
    US_VIRGIN_ISLANDS,

    /**
     * Vietnam.
     */
    VIETNAM,

    /**
     * Vanuatu.
     */
    VANUATU,

    /**
     * Wallis and Futuna.
     */
    WALLIS_AND_FUTUNA,

    /**
     * Samoa.
     */
    SAMOA,

    /**
     * Kosovo.
     */
    KOSOVO,

    /**
     * Yemen.
     */
    YEMEN,

    /**
     * South Africa.
     */
    SOUTH_AFRICA,

    /**
     * Zambia.
     */
    ZAMBIA,

    /**
     * Zimbabwe.
     */
    ZIMBABWE
}
