// Stand-in for the UMS user service's sponsor, which no registry serves.
package com.alnolix.ums.businessobjects;

/**
 * A sponsor of the user service. The library calls no member of it.
 */
public class Sponsor {
}
