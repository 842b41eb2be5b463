// Stand-in for the host's DAO behind InventoryDocument models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private Date createDateTime;
    private Date completeDateTime;
    private String statusCode;
    private String originatorId;
    private String documentSubtypeCode;
    private String originatorName;
    private Date lastActivityDate;
    private String poReferenceNumber;
    private String recordCreationType;
    private String description;
    private String controlNumber;
    private String originatorAddressId;
    private Date submitDate;
}
