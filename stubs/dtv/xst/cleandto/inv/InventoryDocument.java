// Stand-in for the host's clean DTO InventoryDocument.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.com.Address;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocument extends AbstractCleanDTO {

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
    private Address originatorAddress;
    private List<InventoryDocumentLineItem> inventoryDocumentLineItems = new ArrayList<>();
    private List<Shipment> shipments = new ArrayList<>();
    private List<Carton> cartons = new ArrayList<>();
    private List<DocumentNote> notes = new ArrayList<>();
    private List<InventoryDocumentProperty> properties = new ArrayList<>();
}
