// Stand-in for the host's DAO behind ItemMessage models.
package dtv.xst.dao.itm.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageDAO {

    private Long organizationId;
    private String messageId;
    private Date effectiveDate;
    private String orgCode;
    private String orgValue;
    private Date expirationDate;
    private String messageKey;
    private String titleKey;
    private String contentType;
    private String contents;
}
