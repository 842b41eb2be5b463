// Stand-in for the host's clean DTO DocumentDefinition.
package dtv.xst.cleandto.doc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentDefinition extends AbstractCleanDTO {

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
    private List<DocumentDefinitionProperties> docDefProperties = new ArrayList<>();
    private List<DocumentDefinitionProperty> properties = new ArrayList<>();
}
