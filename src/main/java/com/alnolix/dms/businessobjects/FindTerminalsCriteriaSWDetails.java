package com.alnolix.dms.businessobjects;

import java.io.Serializable;

/**
 * One software criterion of a FindTerminalsCriteriaSW.
 */
public class FindTerminalsCriteriaSWDetails implements Serializable {
}
