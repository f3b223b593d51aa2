/*
 * Enumerates the identity document kinds, each pairing a document or issuing country with the zone
 * read: VIZ, barcode or MRZ.
 */
package com.belritra.datacapture.id.data;

public enum IdDocumentType {
	DL_VIZ,
	AAMVA_BARCODE,
	VISA_MRZ,
	PASSPORT_MRZ,
	SWISS_DL_MRZ,
	ID_CARD_MRZ,
	ID_CARD_VIZ,
	US_US_ID_BARCODE,
	COLOMBIA_DL_BARCODE,
	COLOMBIA_ID_BARCODE,
	ARGENTINA_ID_BARCODE,
	SOUTH_AFRICA_DL_BARCODE,
	SOUTH_AFRICA_ID_BARCODE,
	CHINA_MAINLAND_TRAVEL_PERMIT_MRZ,
	CHINA_EXIT_ENTRY_PERMIT_MRZ;
}
