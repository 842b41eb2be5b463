/*
 * Converts an inventory count sheet, together with its line items and its properties, between its
 * clean DTO and its persistence model. dtoToModelImpl fills the sheet's own DAO fields, then
 * rebuilds each child collection from the DTO. Each child is handed to its own mapper, and the
 * existing child model with the same id is reused. The line item mapper in turn maps that item's
 * own properties, so one call converts the whole tree. modelToDtoImpl goes the other way, building
 * fresh child DTO lists through the same child mappers.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSheet;
import dtv.xst.cleandto.inv.InventoryCountSheetLineItem;
import dtv.xst.cleandto.inv.InventoryCountSheetProperty;
import dtv.xst.dao.inv.IInventoryCountSheet;
import dtv.xst.dao.inv.IInventoryCountSheetLineItem;
import dtv.xst.dao.inv.IInventoryCountSheetProperty;
import dtv.xst.dao.inv.InventoryCountSheetId;
import dtv.xst.dao.inv.InventoryCountSheetLineItemId;
import dtv.xst.dao.inv.InventoryCountSheetPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSheetDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Clean DTO Mapper for InventoryCountSheet, a complete mapper that is based on
* AbstractCleanDTOMapper. Provides a singleton accessor, AtomicReference, so that
* multiple threads attempting to get an instance will receive the same instance.
*/
public class MapperInventoryCountSheet extends AbstractCleanDTOMapper {

/**
 * Empty until the first successful compare-and-set in getInstance, then holds the mapper that
 * every caller shares.
 */
private static AtomicReference<MapperInventoryCountSheet> ATOMICINSTANCE = new AtomicReference<MapperInventoryCountSheet>();

    public static MapperInventoryCountSheet getInstance() {

        MapperInventoryCountSheet mapper = ATOMICINSTANCE.get();

        if (mapper == null) {

              mapper = new MapperInventoryCountSheet();

            // If another thread stored a mapper first, the one built here is dropped and the
            // stored one is returned.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }

        }

        return mapper;

    }

    /**
     * The sheet key is organization, retail location, count id and sheet number only; bucket,
     * section, cycle and status are plain fields and do not affect which model is procured.
     */
    public InventoryCountSheetId createModelId(InventoryCountSheet argDto) throws Exception {

        InventoryCountSheetId id = new InventoryCountSheetId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setRetailLocationId(argDto.getRetailLocationId());

        id.setInventoryCountId(argDto.getInventoryCountId());

        id.setCountSheetNumber(argDto.getCountSheetNumber());

        return id;

    }

    public IInventoryCountSheet dtoToModel(InventoryCountSheet argDto) throws Exception {

    return dtoToModel(argDto, null, null);

  }

    public IInventoryCountSheet dtoToModel(InventoryCountSheet argDto, IInventoryCountSheet argModel, InventoryCountSheetId argModelId) throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);

    }


    protected IInventoryCountSheet dtoToModelImpl(InventoryCountSheet argDto, IInventoryCountSheet argModel, InventoryCountSheetId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A supplied id is preferred; otherwise it is derived from the DTO, which is already known
        // to be non-null here.
        InventoryCountSheetId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {

            argModel = procureModel(modelId, IInventoryCountSheet.class);

        }

    // Base mapping first, then the sheet fields, so for any field both set, the DTO value copied
    // below is what remains.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Fails with a ClassCastException unless the model is a data-model implementation backed by
    // this DAO type.
    InventoryCountSheetDAO theDao = (InventoryCountSheetDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setInventoryCountId(argDto.getInventoryCountId());
    theDao.setCountSheetNumber(argDto.getCountSheetNumber());
    theDao.setInventoryBucketId(argDto.getInventoryBucketId());
    theDao.setSectionNumber(argDto.getSectionNumber());
    theDao.setSectionId(argDto.getSectionId());
    theDao.setCountCycle(argDto.getCountCycle());
    theDao.setSheetStatus(argDto.getSheetStatus());
    theDao.setCheckedOut(argDto.getCheckedOut());
    theDao.setInventoryBucketName(argDto.getInventoryBucketName());

    // existing child models are reused by id; the children are rebuilt from the DTO
    Map<InventoryCountSheetLineItemId, IInventoryCountSheetLineItem> mapOfInventoryCountSheetLineItemModelsById =

                argModel.getCountSheetLineItems()
                .stream()
                .collect(Collectors.toMap(e -> (InventoryCountSheetLineItemId) e.getObjectId(), e -> e));

    // The map is filled before the clear so that the existing line item models stay reachable for
    // reuse. Collectors.toMap throws IllegalStateException if two existing items share an id.
    // Example: the model holds items 1 and 2 and the DTO holds 2 and 3. Item 2 is updated in its
    // existing model, item 3 gets a model procured by the child mapper, and item 1 is not added
    // back.
    argModel.getCountSheetLineItems().clear();

    for (InventoryCountSheetLineItem dtoInventoryCountSheetLineItem : argDto.getCountSheetLineItems()) {

        MapperInventoryCountSheetLineItem mapperInventoryCountSheetLineItem = MapperInventoryCountSheetLineItem.getInstance();

        InventoryCountSheetLineItemId relModelId = mapperInventoryCountSheetLineItem.createModelId(dtoInventoryCountSheetLineItem);

        // A null from the map means there is no existing child with that id, which makes the child
        // mapper procure a new model. The id from the line above is passed in so the child does
        // not derive it again.
        IInventoryCountSheetLineItem modelInventoryCountSheetLineItem = mapperInventoryCountSheetLineItem.dtoToModel(dtoInventoryCountSheetLineItem, mapOfInventoryCountSheetLineItemModelsById.get(relModelId), relModelId);

        argModel.addInventoryCountSheetLineItem(modelInventoryCountSheetLineItem);

    }

    Map<InventoryCountSheetPropertyId, IInventoryCountSheetProperty> mapOfInventoryCountSheetPropertyModelsById =

                argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> (InventoryCountSheetPropertyId) e.getObjectId(), e -> e));

        // Properties follow the same pattern: old models are indexed by id before the clear, and
        // only properties present in the DTO are added back.
        argModel.getProperties().clear();

        for (InventoryCountSheetProperty dtoInventoryCountSheetProperty : argDto.getProperties()) {

            MapperInventoryCountSheetProperty mapperInventoryCountSheetProperty = MapperInventoryCountSheetProperty.getInstance();

            InventoryCountSheetPropertyId relModelId = mapperInventoryCountSheetProperty.createModelId(dtoInventoryCountSheetProperty);

            // Each property DTO updates the existing property model with its id when there is one,
            // otherwise a freshly procured one.
            IInventoryCountSheetProperty modelInventoryCountSheetProperty = mapperInventoryCountSheetProperty.dtoToModel(dtoInventoryCountSheetProperty, mapOfInventoryCountSheetPropertyModelsById.get(relModelId), relModelId);

            argModel.addInventoryCountSheetProperty(modelInventoryCountSheetProperty);

        }

        return argModel;

    }


    public InventoryCountSheet modelToDto(IInventoryCountSheet argModel) throws Exception {

        return modelToDtoImpl(argModel, null);

    }


    /**
     * A null model gives null. A given DTO is filled in place, and its child lists are replaced,
     * not merged.
     */
    protected InventoryCountSheet modelToDtoImpl(IInventoryCountSheet argModel, InventoryCountSheet argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (argDto == null) {

            argDto = new InventoryCountSheet();

        }

        super.modelToDtoImpl(argModel, argDto);

        InventoryCountSheetDAO theDao = (InventoryCountSheetDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setInventoryCountId(theDao.getInventoryCountId());
        argDto.setCountSheetNumber(theDao.getCountSheetNumber());
        argDto.setInventoryBucketId(theDao.getInventoryBucketId());
        argDto.setSectionNumber(theDao.getSectionNumber());
        argDto.setSectionId(theDao.getSectionId());
        argDto.setCountCycle(theDao.getCountCycle());
        argDto.setSheetStatus(theDao.getSheetStatus());
        argDto.setCheckedOut(theDao.getCheckedOut());
        argDto.setInventoryBucketName(theDao.getInventoryBucketName());

        // A new list is built on every call, so any line items the DTO already held are discarded.
        // Each child DTO is created fresh by the line item mapper, which also converts that item's
        // properties, in the model's iteration order.
        List<InventoryCountSheetLineItem> listInventoryCountSheetLineItem = new ArrayList<>();
        for (IInventoryCountSheetLineItem modelInventoryCountSheetLineItem : argModel.getCountSheetLineItems()) {
            listInventoryCountSheetLineItem.add(MapperInventoryCountSheetLineItem.getInstance().modelToDto(modelInventoryCountSheetLineItem));
        }
        argDto.setCountSheetLineItems(listInventoryCountSheetLineItem);


        // Properties are converted the same way, each into a new DTO from the property mapper.
        List<InventoryCountSheetProperty> listInventoryCountSheetProperty = new ArrayList<>();
        for (IInventoryCountSheetProperty modelInventoryCountSheetProperty : argModel.getProperties()) {
            listInventoryCountSheetProperty.add(MapperInventoryCountSheetProperty.getInstance().modelToDto(modelInventoryCountSheetProperty));
        }
        argDto.setProperties(listInventoryCountSheetProperty);


        return argDto;

    }

}
