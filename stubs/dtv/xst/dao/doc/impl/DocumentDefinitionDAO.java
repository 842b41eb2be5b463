// Stand-in for the host's DAO behind DocumentDefinition models.
package dtv.xst.dao.doc.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentDefinitionDAO {

    private Long organizationId;
    private String seriesId;
    private String documentType;
    private String orgCode;
    private String orgValue;
    private Date startIssueDate;
    private Date endIssueDate;
    private Date startRedeemDate;
    private Date endRedeemDate;
    private String receiptType;
    private String segmentType;
    private String textCodeValue;
    private String fileName;
    private String vendorId;
    private String description;
}
