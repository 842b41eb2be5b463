// Stand-in for the host's base of all clean DTOs: the four audit properties.
package com.oracle.xstore.cleandto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractCleanDTO {

    private Date createDate;
    private String createUserId;
    private Date updateDate;
    private String updateUserId;
}
