/*
 * Converts one count sheet line item and its properties between clean DTO and persistence model;
 * the count sheet mapper calls it once per line item, in both directions. dtoToModelImpl resolves
 * the key and the model, runs the base mapping, and copies the item fields onto the DAO. It then
 * rebuilds the property collection from the DTO, reusing existing property models with matching
 * ids. modelToDtoImpl copies the fields back and builds a new property DTO list. The only state
 * kept is the static shared instance.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSheetLineItem;
import dtv.xst.cleandto.inv.InventoryCountSheetLineItemProperty;
import dtv.xst.dao.inv.IInventoryCountSheetLineItem;
import dtv.xst.dao.inv.IInventoryCountSheetLineItemProperty;
import dtv.xst.dao.inv.InventoryCountSheetLineItemId;
import dtv.xst.dao.inv.InventoryCountSheetLineItemPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSheetLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Clean DTO Mapper for InventoryCountSheetLineItem, a complete mapper that is based on
* AbstractCleanDTOMapper. Provides a singleton accessor, AtomicReference, so that
* multiple threads attempting to get an instance will receive the same instance.
*/
public class MapperInventoryCountSheetLineItem extends AbstractCleanDTOMapper {

/**
 * Holds the shared mapper once the first compare-and-set in getInstance succeeds; it is empty
 * before that.
 */
private static AtomicReference<MapperInventoryCountSheetLineItem> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountSheetLineItem>();

    public static MapperInventoryCountSheetLineItem getInstance() {

        MapperInventoryCountSheetLineItem mapper = ATOMICINSTANCE.get();

        if (mapper == null) {

              mapper = new MapperInventoryCountSheetLineItem();

            // When two threads race, the loser of the compare-and-set drops its new mapper and
            // returns the winner's.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }

        }

        return mapper;

    }

    /**
     * The key extends the sheet key with the line item number, so two items on the same sheet
     * differ only by that number. Page, item id and quantity do not take part in it.
     */
    public InventoryCountSheetLineItemId createModelId(InventoryCountSheetLineItem argDto) throws Exception {

        InventoryCountSheetLineItemId id = new InventoryCountSheetLineItemId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setRetailLocationId(argDto.getRetailLocationId());

        id.setInventoryCountId(argDto.getInventoryCountId());

        id.setCountSheetNumber(argDto.getCountSheetNumber());

        id.setLineItemNumber(argDto.getLineItemNumber());

        return id;

    }

    public IInventoryCountSheetLineItem dtoToModel(InventoryCountSheetLineItem argDto) throws Exception {

    return dtoToModel(argDto, null, null);

  }

    public IInventoryCountSheetLineItem dtoToModel(InventoryCountSheetLineItem argDto, IInventoryCountSheetLineItem argModel, InventoryCountSheetLineItemId argModelId) throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);

    }


    protected IInventoryCountSheetLineItem dtoToModelImpl(InventoryCountSheetLineItem argDto, IInventoryCountSheetLineItem argModel, InventoryCountSheetLineItemId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // The count sheet mapper passes the id it already computed, so this derivation runs only
        // for callers that supply no id.
        InventoryCountSheetLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {

            argModel = procureModel(modelId, IInventoryCountSheetLineItem.class);

        }

    // Runs before the field copies, so for any field both touch, the value taken from the DTO
    // below stands.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Requires a data-model implementation backed by this DAO type; other model classes fail with
    // a ClassCastException.
    InventoryCountSheetLineItemDAO theDao = (InventoryCountSheetLineItemDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setInventoryCountId(argDto.getInventoryCountId());
    theDao.setCountSheetNumber(argDto.getCountSheetNumber());
    theDao.setLineItemNumber(argDto.getLineItemNumber());
    theDao.setInventoryBucketId(argDto.getInventoryBucketId());
    theDao.setPageNumber(argDto.getPageNumber());
    theDao.setItemId(argDto.getItemId());
    theDao.setAlternateId(argDto.getAlternateId());
    theDao.setDescription(argDto.getDescription());
    theDao.setQuantity(argDto.getQuantity());
    theDao.setCountCycle(argDto.getCountCycle());

    // existing property models are reused by id; the properties are rebuilt from the DTO
    Map<InventoryCountSheetLineItemPropertyId, IInventoryCountSheetLineItemProperty> mapOfInventoryCountSheetLineItemPropertyModelsById =

                argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (InventoryCountSheetLineItemPropertyId) e.getObjectId(), e -> e));

    // The index must be built before the clear, or the existing property models could not be found
    // for reuse. Collectors.toMap throws IllegalStateException on duplicate existing ids. Example:
    // existing properties A and B, DTO properties B and C. B is updated in place, C is procured
    // new by the property mapper, and A is not added back.
    argModel.getProperties().clear();

    for (InventoryCountSheetLineItemProperty dtoInventoryCountSheetLineItemProperty : argDto.getProperties()) {

        MapperInventoryCountSheetLineItemProperty mapperInventoryCountSheetLineItemProperty = MapperInventoryCountSheetLineItemProperty.getInstance();

        InventoryCountSheetLineItemPropertyId relModelId = mapperInventoryCountSheetLineItemProperty.createModelId(dtoInventoryCountSheetLineItemProperty);

        // A null from the map, meaning no existing property with that id, makes the property
        // mapper obtain a new model. The precomputed id avoids deriving it a second time.
        IInventoryCountSheetLineItemProperty modelInventoryCountSheetLineItemProperty = mapperInventoryCountSheetLineItemProperty.dtoToModel(dtoInventoryCountSheetLineItemProperty, mapOfInventoryCountSheetLineItemPropertyModelsById.get(relModelId), relModelId);

        argModel.addInventoryCountSheetLineItemProperty(modelInventoryCountSheetLineItemProperty);

    }

        return argModel;

    }


    public InventoryCountSheetLineItem modelToDto(IInventoryCountSheetLineItem argModel) throws Exception {

        return modelToDtoImpl(argModel, null);

    }


    /**
     * Returns null for a null model. Otherwise it fills the given DTO, or a new one, and returns
     * it.
     */
    protected InventoryCountSheetLineItem modelToDtoImpl(IInventoryCountSheetLineItem argModel, InventoryCountSheetLineItem argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {

            argDto = new InventoryCountSheetLineItem();

        }

        super.modelToDtoImpl(argModel, argDto);

        InventoryCountSheetLineItemDAO theDao = (InventoryCountSheetLineItemDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setInventoryCountId(theDao.getInventoryCountId());
        argDto.setCountSheetNumber(theDao.getCountSheetNumber());
        argDto.setLineItemNumber(theDao.getLineItemNumber());
        argDto.setInventoryBucketId(theDao.getInventoryBucketId());
        argDto.setPageNumber(theDao.getPageNumber());
        argDto.setItemId(theDao.getItemId());
        argDto.setAlternateId(theDao.getAlternateId());
        argDto.setDescription(theDao.getDescription());
        argDto.setQuantity(theDao.getQuantity());
        argDto.setCountCycle(theDao.getCountCycle());

        // The property list is always rebuilt, so a DTO passed in loses any properties it held
        // before. Each property becomes a new DTO in the model's iteration order.
        List<InventoryCountSheetLineItemProperty> listInventoryCountSheetLineItemProperty = new ArrayList<>();
        for (IInventoryCountSheetLineItemProperty modelInventoryCountSheetLineItemProperty : argModel.getProperties()) {
            listInventoryCountSheetLineItemProperty.add(MapperInventoryCountSheetLineItemProperty.getInstance().modelToDto(modelInventoryCountSheetLineItemProperty));
        }
        argDto.setProperties(listInventoryCountSheetLineItemProperty);


        return argDto;

    }

}
