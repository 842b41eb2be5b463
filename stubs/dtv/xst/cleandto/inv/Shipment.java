// Stand-in for the host's clean DTO Shipment.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.loc.RetailLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Shipment extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private Long shipmentSequence;
    private Date expectedDeliveryDate;
    private Date actualDeliveryDate;
    private Date expectedShipDate;
    private String destinationPartyId;
    private String shippingCarrier;
    private Date actualShipDate;
    private String trackingNumber;
    private String shipmentStatusCode;
    private String recordCreationType;
    private String destinationRetailLocationId;
    private String destinationName;
    private String shippingMethod;
    private String shippingLabel;
    private String destinationType;
    private String destinationServiceLocationId;
    private Party destinationParty;
    private RetailLocation destinationRetailLocation;
    private ShipmentAddress address;
    private List<ShipmentLineItem> shipmentLineItems = new ArrayList<>();
    private List<ShipmentProperty> properties = new ArrayList<>();
}
