// Stand-in for the host's DAO behind Shipment models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipmentDAO {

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
}
