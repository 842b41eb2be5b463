// Stand-in for the host's clean DTO DealDocumentXref.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.doc.DocumentDefinition;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealDocumentXref extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String seriesId;
    private String documentType;
    private String orgCode;
    private String orgValue;
    private List<Deal> deals = new ArrayList<>();
    private List<DocumentDefinition> docDefinitions = new ArrayList<>();
    private List<DealDocumentXrefProperty> properties = new ArrayList<>();
}
