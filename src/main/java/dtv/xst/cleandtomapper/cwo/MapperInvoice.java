package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.Invoice;
import dtv.xst.cleandto.cwo.InvoiceLineItem;
import dtv.xst.cleandto.cwo.InvoiceProperty;
import dtv.xst.cleandto.cwo.ServiceLocation;
import dtv.xst.dao.cwo.IInvoice;
import dtv.xst.dao.cwo.IInvoiceLineItem;
import dtv.xst.dao.cwo.IInvoiceProperty;
import dtv.xst.dao.cwo.IServiceLocation;
import dtv.xst.dao.cwo.InvoiceId;
import dtv.xst.dao.cwo.InvoiceLineItemId;
import dtv.xst.dao.cwo.InvoicePropertyId;
import dtv.xst.dao.cwo.impl.InvoiceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**

    META INFORMATION:

    EntityName:                             MapperInvoice
    DTO:                                    Invoice
    Model/DAO Interface:                    IInvoice
    DAO Implementation:                     InvoiceDAO
 */
public class MapperInvoice extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper; it is filled lazily by getInstance and never reset.
     */
    private static AtomicReference<MapperInvoice> ATOMICINSTANCE
        = new AtomicReference<>();

    /**
     * Losing the compareAndSet race discards the local mapper and returns the stored one, so all
     * callers share a single instance.
     */
    public static MapperInvoice getInstance() {
        MapperInvoice mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInvoice();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * Create a model id for the matching entity in the data model from the CleanDTO.
     *
     * @param argDto The model dto to use as the parameter
     *
     * @return an InvoiceId with attributes from the model dto
     */
    public InvoiceId createModelId(Invoice argDto) throws Exception {
        // Invoice identity is organization, service location and invoice number; the date, amount
        // and notes do not affect which model is procured.
        InvoiceId id = new InvoiceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setServiceLocationId(argDto.getServiceLocationId());
        id.setInvoiceNumber(argDto.getInvoiceNumber());
        return id;
    }


    /**
     * This method transforms the given DTO into an IInvoice.  The IInvoice
     * instance will be procured for the id created from the DTO.
     *
     * @param argDto The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an IInvoice with attributes from the Clean DTO
     */
    public IInvoice dtoToModel(Invoice argDto) throws Exception {
        return dtoToModel(argDto,null,null);
    }

    /**
     * This method transforms the given DTO into an IInvoice.  The given IInvoice
     * instance will be re-used if present, otherwise one will be procured for the model id.
     *
     * @param argDto The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an IInvoice with attributes from the Clean DTO
     */
    public IInvoice dtoToModel(Invoice argDto, IInvoice argModel, InvoiceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * This method transforms the given DTO into an IInvoice.
     *
     * @param argDto      The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an IInvoice with attributes from the Clean DTO
     */
    protected IInvoice dtoToModelImpl(Invoice argDto, IInvoice argModel, InvoiceId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over one derived from the DTO.
        InvoiceId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IInvoice.class);
        }
        // Base class mapping runs before the field copies, so the copies win for any shared
        // property.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes the model is backed by an InvoiceDAO; anything else throws
        // ClassCastException.
        InvoiceDAO theDao = (InvoiceDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setServiceLocationId( argDto.getServiceLocationId() );
        theDao.setInvoiceNumber( argDto.getInvoiceNumber() );
        theDao.setInvoiceDate( argDto.getInvoiceDate() );
        theDao.setAmountDue( argDto.getAmountDue() );
        theDao.setNotes( argDto.getNotes() );
        ServiceLocation invoiceServiceLocation = argDto.getInvoiceServiceLocation();
        // A null related service location leaves the model's current one unchanged.
        if (invoiceServiceLocation != null) {
            argModel.setInvoiceServiceLocation(MapperServiceLocation.getInstance().dtoToModel(invoiceServiceLocation));
        }
        // existing child models are re-used when their id matches a DTO child
        Map<InvoiceLineItemId, IInvoiceLineItem> mapOfInvoiceLineItemModelsById = argModel.getLineItems()
            .stream()
            .collect(Collectors.toMap(
                e -> (InvoiceLineItemId)e.getObjectId(),
                e -> e
            ));
        // Old line items are indexed before the clear so a DTO line with a matching id updates
        // that model in place. Lines missing from the DTO are dropped, and a null DTO list throws
        // NullPointerException. Duplicate ids among existing lines make toMap throw
        // IllegalStateException.
        argModel.getLineItems().clear();        for ( InvoiceLineItem dtoInvoiceLineItem : argDto.getLineItems() ) {
            MapperInvoiceLineItem mapperInvoiceLineItem = MapperInvoiceLineItem.getInstance();
            InvoiceLineItemId relModelId = mapperInvoiceLineItem.createModelId(dtoInvoiceLineItem);
            // A null lookup result makes the line-item mapper procure a new model for this id.
            IInvoiceLineItem modelInvoiceLineItem = mapperInvoiceLineItem.dtoToModel(dtoInvoiceLineItem, mapOfInvoiceLineItemModelsById.get(relModelId), relModelId);
            argModel.addInvoiceLineItem( modelInvoiceLineItem );
        }
        Map<InvoicePropertyId, IInvoiceProperty> mapOfInvoicePropertyModelsById = argModel.getProperties()
            .stream()
            .collect(Collectors.toMap(
                e -> (InvoicePropertyId)e.getObjectId(),
                e -> e
            ));
        // Properties are rebuilt the same way as line items and independently of them, so one list
        // can be emptied while the other is kept.
        argModel.getProperties().clear();        for ( InvoiceProperty dtoInvoiceProperty : argDto.getProperties() ) {
            MapperInvoiceProperty mapperInvoiceProperty = MapperInvoiceProperty.getInstance();
            InvoicePropertyId relModelId = mapperInvoiceProperty.createModelId(dtoInvoiceProperty);
            IInvoiceProperty modelInvoiceProperty = mapperInvoiceProperty.dtoToModel(dtoInvoiceProperty, mapOfInvoicePropertyModelsById.get(relModelId), relModelId);
            argModel.addInvoiceProperty( modelInvoiceProperty );
        }

        return argModel;
    }

    /**
     * This method transforms the given model into a CleanDTO. A new Invoice will be constructed
     * and attributes will be mapped from the model.
     * @param argModel The IInvoice in which to get the Invoice from
     *
     * @return null if the argModel parameter is null, otherwise, an Invoice with attributes from the relevant model instance.
     */
    public Invoice modelToDto(IInvoice argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * This method transforms the given model into a CleanDTO. A new Invoice will be constructed
     * if argDto is null, and attributes will be mapped from the model.
     * @param argModel The IInvoice in which to get the Invoice from
     * @param argDto   The Clean DTO to use for this transformation
     *
     * @return null if the argModel parameter is null, otherwise, an Invoice with attributes from the relevant model instance.
     */
    protected Invoice modelToDtoImpl(IInvoice argModel, Invoice argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new Invoice();
        }
        super.modelToDtoImpl(argModel, argDto);
        InvoiceDAO theDao = (InvoiceDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setServiceLocationId( theDao.getServiceLocationId() );
        argDto.setInvoiceNumber( theDao.getInvoiceNumber() );
        argDto.setInvoiceDate( theDao.getInvoiceDate() );
        argDto.setAmountDue( theDao.getAmountDue() );
        argDto.setNotes( theDao.getNotes() );
        // A null related service location leaves the DTO field unset, or untouched when a DTO was
        // passed in.
        IServiceLocation invoiceServiceLocation = argModel.getInvoiceServiceLocation();
        if (invoiceServiceLocation != null) {
            argDto.setInvoiceServiceLocation(MapperServiceLocation.getInstance().modelToDto(invoiceServiceLocation));
        }
        // Line items are copied in model order into a new list that replaces the DTO's list.
        List<InvoiceLineItem> listInvoiceLineItem = new ArrayList<>();        for (IInvoiceLineItem modelInvoiceLineItem : argModel.getLineItems() ) {
            listInvoiceLineItem.add(MapperInvoiceLineItem.getInstance().modelToDto(modelInvoiceLineItem));
        }
        argDto.setLineItems( listInvoiceLineItem );
        List<InvoiceProperty> listInvoiceProperty = new ArrayList<>();        for (IInvoiceProperty modelInvoiceProperty : argModel.getProperties() ) {
            listInvoiceProperty.add(MapperInvoiceProperty.getInstance().modelToDto(modelInvoiceProperty));
        }
        argDto.setProperties( listInvoiceProperty );

        return argDto;
    }
}
