/*
 * Converts invoice cross-reference lines between DTO and persistence model; the invoice mapper
 * calls it once for each line. dtoToModelImpl reuses or procures the model by an eleven-part key,
 * copies the key fields onto the DAO, and rebuilds the line's property list by matching DTO
 * properties to existing ones by id. modelToDtoImpl copies the same fields back and converts each
 * property through MapperSaleInvoiceCrossReferenceProperty.
 */
package dtv.xst.cleandtomapper.countrypack.civc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.civc.SaleInvoiceCrossReference;
import dtv.xst.cleandto.countrypack.civc.SaleInvoiceCrossReferenceProperty;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferenceId;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferencePropertyId;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSaleInvoiceCrossReference extends AbstractCleanDTOMapper {
    /**
     * One shared instance, set on first use by getInstance.
     */
    private static AtomicReference<MapperSaleInvoiceCrossReference> ATOMICINSTANCE = new AtomicReference<MapperSaleInvoiceCrossReference>();

    /**
     * Uses the same lock-free lazy creation as the invoice mapper: a thread whose compareAndSet
     * fails drops its own instance and returns the published one.
     */
    public static MapperSaleInvoiceCrossReference getInstance() {
        MapperSaleInvoiceCrossReference mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSaleInvoiceCrossReference();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the six invoice key fields plus five fields naming a transaction line, so two
     * lines of the same invoice differ only in those five; the invoice mapper matches existing
     * lines by this value.
     */
    public SaleInvoiceCrossReferenceId createModelId(SaleInvoiceCrossReference argDto) throws Exception {
        SaleInvoiceCrossReferenceId id = new SaleInvoiceCrossReferenceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessYear(argDto.getBusinessYear());
        id.setSequenceId(argDto.getSequenceId());
        id.setSequenceNumber(argDto.getSequenceNumber());
        id.setTransRetailLocationId(argDto.getTransRetailLocationId());
        id.setTransBusinessDate(argDto.getTransBusinessDate());
        id.setTransWorkstationId(argDto.getTransWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        return id;
    }

    public ISaleInvoiceCrossReference dtoToModel(SaleInvoiceCrossReference argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ISaleInvoiceCrossReference dtoToModel(SaleInvoiceCrossReference argDto,
            ISaleInvoiceCrossReference argModel, SaleInvoiceCrossReferenceId argModelId) throws Exception {
        // When the invoice mapper passes an existing model and its id, that model is updated in
        // place; with nulls, the id is derived and a model is procured.
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISaleInvoiceCrossReference dtoToModelImpl(SaleInvoiceCrossReference argDto,
            ISaleInvoiceCrossReference argModel, SaleInvoiceCrossReferenceId argModelId) throws Exception {
        // A null DTO gives null.
        if (argDto == null) {
            return null;
        }
        // A supplied id is used as it is, without being checked against the DTO's key fields.
        SaleInvoiceCrossReferenceId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ISaleInvoiceCrossReference.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Every field written below is also part of the key from createModelId; the casts throw
        // ClassCastException if the model is not backed by a SaleInvoiceCrossReferenceDAO.
        SaleInvoiceCrossReferenceDAO theDao = (SaleInvoiceCrossReferenceDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessYear(argDto.getBusinessYear());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setSequenceNumber(argDto.getSequenceNumber());
        theDao.setTransRetailLocationId(argDto.getTransRetailLocationId());
        theDao.setTransBusinessDate(argDto.getTransBusinessDate());
        theDao.setTransWorkstationId(argDto.getTransWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        // Existing properties are indexed by id before the list is cleared, so a matching DTO
        // property updates its model; toMap throws IllegalStateException if two existing
        // properties share an id.
        Map<SaleInvoiceCrossReferencePropertyId, ISaleInvoiceCrossReferenceProperty> mapOfSaleInvoiceCrossReferencePropertyModelsById = argModel
                .getProperties().stream()
                .collect(Collectors.toMap((e) -> (SaleInvoiceCrossReferencePropertyId) e.getObjectId(), (e) -> e));
        // After clearing, properties missing from the DTO are left out of the rebuilt list, and
        // the DTO's order sets the new order.
        argModel.getProperties().clear();
        for (SaleInvoiceCrossReferenceProperty dtoSaleInvoiceCrossReferenceProperty : argDto.getProperties()) {
            MapperSaleInvoiceCrossReferenceProperty mapperSaleInvoiceCrossReferenceProperty = MapperSaleInvoiceCrossReferenceProperty
                    .getInstance();
            // The same id is used as the lookup key and as the id handed to the property mapper.
            SaleInvoiceCrossReferencePropertyId relModelId = mapperSaleInvoiceCrossReferenceProperty
                    .createModelId(dtoSaleInvoiceCrossReferenceProperty);
            ISaleInvoiceCrossReferenceProperty modelSaleInvoiceCrossReferenceProperty = mapperSaleInvoiceCrossReferenceProperty
                    .dtoToModel(dtoSaleInvoiceCrossReferenceProperty,
                            mapOfSaleInvoiceCrossReferencePropertyModelsById.get(relModelId), relModelId);
            argModel.addSaleInvoiceCrossReferenceProperty(modelSaleInvoiceCrossReferenceProperty);
        }
        return argModel;
    }

    public SaleInvoiceCrossReference modelToDto(ISaleInvoiceCrossReference argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto or a new instance; the public modelToDto always passes null.
     */
    protected SaleInvoiceCrossReference modelToDtoImpl(ISaleInvoiceCrossReference argModel,
            SaleInvoiceCrossReference argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new SaleInvoiceCrossReference();
        }
        super.modelToDtoImpl(argModel, argDto);
        // Reads back the eleven fields that dtoToModelImpl writes; a field added to only one side
        // would not survive a round trip.
        SaleInvoiceCrossReferenceDAO theDao = (SaleInvoiceCrossReferenceDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessYear(theDao.getBusinessYear());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setSequenceNumber(theDao.getSequenceNumber());
        argDto.setTransRetailLocationId(theDao.getTransRetailLocationId());
        argDto.setTransBusinessDate(theDao.getTransBusinessDate());
        argDto.setTransWorkstationId(theDao.getTransWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
        // A fresh list replaces any properties argDto held; each element comes from the property
        // mapper's modelToDto.
        List<SaleInvoiceCrossReferenceProperty> listSaleInvoiceCrossReferenceProperty = new ArrayList<SaleInvoiceCrossReferenceProperty>();
        for (ISaleInvoiceCrossReferenceProperty modelSaleInvoiceCrossReferenceProperty : argModel.getProperties()) {
            listSaleInvoiceCrossReferenceProperty
                    .add(MapperSaleInvoiceCrossReferenceProperty.getInstance()
                            .modelToDto(modelSaleInvoiceCrossReferenceProperty));
        }
        argDto.setProperties(listSaleInvoiceCrossReferenceProperty);
        return argDto;
    }
}
