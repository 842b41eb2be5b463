// Stand-in for the host's key of ItemMessageProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ItemMessagePropertyId implements IObjectId {

    private Long organizationId;
    private String messageId;
    private Date effectiveDate;
    private String propertyCode;
}
