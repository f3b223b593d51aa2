package com.belritra.datacapture.id.verification;

/**
 * Each value is one field comparison, reported as passed, failed or skipped in a consistency
 * result.
 */
public enum DataConsistencyCheck {
  /**
   * Checks that issuing country representations are the same
   */
  ISSUING_COUNTRY_COMPARISON,
  /**
   * Checks issuing jurisdiction representation values are the same
   */
  ISSUING_JURISDICTION_COMPARISON,
  /**
   * Checks that given names and surname representations are the same
   */
  FULL_NAME_COMPARISON,
  /**
   * Checks that document number representations are the same
   */
  DOCUMENT_NUMBER_COMPARISON,
  /**
   * Checks that date of birth representations are the same
   */
  DATE_OF_BIRTH_COMPARISON,
  /**
   * Checks that date of expiry representations are the same
   */
  DATE_OF_EXPIRY_COMPARISON,
  /**
   * Checks that date of issue representations are the same
   */
  DATE_OF_ISSUE_COMPARISON;
}
