package com.selnedex.db.model;

/**
 * Common base of the server's row models.
 */
public class DbModel {
}
