/*
 * Plain mutable holder for a request URL, a raw Hashtable of parameters and a maximum response
 * size. A caller fills it with setters and hands it to whatever sends it. ConfigFile sets the
 * limit to 1000000 for its graphic downloads.
 */
package com.solrator.identityGuard.mobile.sdk;

import java.util.Hashtable;

public class CommRequest {

  private int maximumResponseSize = -1;
  private String url;
  private Hashtable parameters;

  public void setMaximumResponseSize(int maximumResponseSize) {
    this.maximumResponseSize = maximumResponseSize;
  }

  public void setURL(String url) {
    this.url = url;
  }

  public void setParameters(Hashtable parameters) {
    this.parameters = parameters;
  }

  public int getMaximumResponseSize() {
    return this.maximumResponseSize;
  }

  public Hashtable getParameters() {
    return this.parameters;
  }

  public String getURL() {
    return this.url;
  }
}
