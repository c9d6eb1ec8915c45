/*
 * Section entry of LINK type with a title, a target url, an icon url and an external flag. Lombok
 * generates the getters, including isExternal(), and both an empty and an all-field constructor.
 */
package com.bridatix.librarieshawaii.domain.models.section;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public class LinkSection implements Section {
    private String title;
    private String url;
    private String iconUrl;
    private boolean external;

    @Override
    public Type getType() {
        return Type.LINK;
    }
}
