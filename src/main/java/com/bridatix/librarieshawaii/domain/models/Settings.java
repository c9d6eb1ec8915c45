/*
 * Holds feature flags, announcement and link settings, and link sections, with no-arg and
 * all-argument constructors; validate performs no checks, so any field, including the Boolean
 * flags, may be null.
 */
package com.bridatix.librarieshawaii.domain.models;

import com.bridatix.librarieshawaii.domain.models.section.LinkSection;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Settings {
  private Boolean allowAnonymousReviews;
  private Boolean disableHolds;
  private Boolean disableRenewals;
  private String announcementMessage;
  private String announcementLink;
  private String requestCardLink;
  private String askUsLink;
  private List<LinkSection> linkSections;

  public void validate() {}
}
