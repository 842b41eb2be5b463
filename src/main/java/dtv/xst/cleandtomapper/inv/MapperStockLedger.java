/*
 * Converts stock ledger entries between the clean DTO form and the persistence model, carrying
 * unit count, inventory value and a list of property children. dtoToModelImpl keys the model on
 * five DTO fields and procures a model if none is passed in. It writes the DTO values onto the
 * StockLedgerDAO, then rebuilds the property list through MapperStockLedgerProperty so that
 * children with matching ids are reused. modelToDtoImpl goes the other way, reading DAO fields
 * into a new DTO and converting each property model. getInstance hands every caller the same
 * mapper.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.StockLedger;
import dtv.xst.cleandto.inv.StockLedgerProperty;
import dtv.xst.dao.inv.IStockLedger;
import dtv.xst.dao.inv.IStockLedgerProperty;
import dtv.xst.dao.inv.StockLedgerId;
import dtv.xst.dao.inv.StockLedgerPropertyId;
import dtv.xst.dao.inv.impl.StockLedgerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperStockLedger extends AbstractCleanDTOMapper {

    /**
     * Single shared mapper, set once by the first compareAndSet to succeed.
     */
    private static AtomicReference<MapperStockLedger> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Without a lock, two racing threads may each create a mapper, but only the first is stored
     * and the other thread returns that one.
     */
    public static MapperStockLedger getInstance() {
        MapperStockLedger mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperStockLedger();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key combines organization, retail location, inventory location, bucket and item. A
     * difference in any one of them, such as the same item in two buckets, gives a different id
     * and so a different model.
     */
    public StockLedgerId createModelId(StockLedger argDto) throws Exception {
        StockLedgerId id = new StockLedgerId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInvLocationId(argDto.getInvLocationId());
        id.setBucketId(argDto.getBucketId());
        id.setItemId(argDto.getItemId());

        return id;
    }

    public IStockLedger dtoToModel(StockLedger argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * The result of dtoToModelImpl is cast back to IStockLedger; a null DTO still yields null.
     */
    public IStockLedger dtoToModel(StockLedger argDto, IStockLedger argModel, StockLedgerId argModelId) throws Exception {
        return (IStockLedger)dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IStockLedger dtoToModelImpl(StockLedger argDto, IStockLedger argModel, StockLedgerId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A given id overrides the one built from the DTO, so the model is procured under that id
        // even if the DTO's key fields disagree.
        StockLedgerId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IStockLedger.class);
        }

        // The base mapping runs before the ledger-specific DAO fields are written.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Needs a model that is an IDataModelImpl backed by a StockLedgerDAO; otherwise it throws
        // ClassCastException.
        StockLedgerDAO theDao = (StockLedgerDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInvLocationId(argDto.getInvLocationId());
        theDao.setBucketId(argDto.getBucketId());
        theDao.setItemId(argDto.getItemId());
        // Unit count and inventory value are copied as given; no value is computed from the other.
        theDao.setUnitcount(argDto.getUnitcount());
        theDao.setInventoryValue(argDto.getInventoryValue());

        // This index of current children must be built before the clear below, or no existing
        // child could be matched. Duplicate object ids among the children make Collectors.toMap
        // throw IllegalStateException.
        Map<StockLedgerPropertyId, IStockLedgerProperty> mapOfStockLedgerPropertyModelsById =
            argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (StockLedgerPropertyId)(e.getObjectId()),e -> e));

        // The DTO alone decides the new list. With existing children X and Y and DTO properties Y
        // and Z, Y is updated in place, Z is procured, and X is not re-added. The DTO's property
        // list must not be null.
        argModel.getProperties().clear();
        for (StockLedgerProperty dtoStockLedgerProperty : argDto.getProperties()) {
            MapperStockLedgerProperty mapperStockLedgerProperty = MapperStockLedgerProperty.getInstance();
            StockLedgerPropertyId relModelId = mapperStockLedgerProperty.createModelId(dtoStockLedgerProperty);

            // On a miss, the child mapper receives null and procures a model under relModelId; a
            // hit requires equals and hashCode on the id class to agree.
            IStockLedgerProperty modelStockLedgerProperty = mapperStockLedgerProperty.dtoToModel(dtoStockLedgerProperty, mapOfStockLedgerPropertyModelsById.get(relModelId), relModelId);
            argModel.addStockLedgerProperty(modelStockLedgerProperty);
        }

        return argModel;
    }

    public StockLedger modelToDto(IStockLedger argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model returns null; the single-argument modelToDto always passes a null DTO, so a new
     * StockLedger is built.
     */
    protected StockLedger modelToDtoImpl(IStockLedger argModel, StockLedger argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new StockLedger();
        }

        super.modelToDtoImpl(argModel, argDto);

        StockLedgerDAO theDao = (StockLedgerDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setInvLocationId(theDao.getInvLocationId());
        argDto.setBucketId(theDao.getBucketId());
        argDto.setItemId(theDao.getItemId());
        argDto.setUnitcount(theDao.getUnitcount());
        argDto.setInventoryValue(theDao.getInventoryValue());


        // Property DTOs follow getProperties iteration order, and the DTO's property list is
        // replaced with this new one.
        List<StockLedgerProperty> listStockLedgerProperty = new ArrayList<>();
        for (IStockLedgerProperty modelStockLedgerProperty : argModel.getProperties()) {
            listStockLedgerProperty.add(MapperStockLedgerProperty.getInstance().modelToDto(modelStockLedgerProperty));
        }
        argDto.setProperties(listStockLedgerProperty);

        return argDto;
    }

}
