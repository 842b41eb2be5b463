/*
 * Converts one inventory count section detail between its clean DTO and its persistence model,
 * with a nested list of detail properties. MapperInventoryCountSection calls it once for each
 * detail. The key is the section key plus the section detail number. dtoToModel sets the detail's
 * fields, including merchandise hierarchy level, hierarchy id and description, then rebuilds the
 * property list through MapperInventoryCountSectionDetailProperty, reusing models whose key
 * matches. modelToDto copies the fields back and builds a new property list.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCountSectionDetail;
import dtv.xst.cleandto.inv.InventoryCountSectionDetailProperty;
import dtv.xst.dao.inv.IInventoryCountSectionDetail;
import dtv.xst.dao.inv.IInventoryCountSectionDetailProperty;
import dtv.xst.dao.inv.InventoryCountSectionDetailId;
import dtv.xst.dao.inv.InventoryCountSectionDetailPropertyId;
import dtv.xst.dao.inv.impl.InventoryCountSectionDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventoryCountSectionDetail extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperInventoryCountSectionDetail> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperInventoryCountSectionDetail getInstance() {
        MapperInventoryCountSectionDetail mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperInventoryCountSectionDetail();
            // When another thread stored a mapper first, that stored mapper is returned and this
            // one is dropped.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)){
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The six fields here must match the key a parent looks up in its existing-detail map, or an
     * existing detail model will not be reused.
     */
    public InventoryCountSectionDetailId createModelId(InventoryCountSectionDetail argDto) throws Exception {
        InventoryCountSectionDetailId id = new InventoryCountSectionDetailId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setInventoryLocationId(argDto.getInventoryLocationId());
        id.setInventoryBucketId(argDto.getInventoryBucketId());
        id.setSectionId(argDto.getSectionId());
        id.setSectionDetailNumber(argDto.getSectionDetailNumber());
        return id;
    }

    public IInventoryCountSectionDetail dtoToModel(InventoryCountSectionDetail argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryCountSectionDetail dtoToModel(InventoryCountSectionDetail argDto, IInventoryCountSectionDetail argModel, InventoryCountSectionDetailId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryCountSectionDetail dtoToModelImpl(InventoryCountSectionDetail argDto, IInventoryCountSectionDetail argModel, InventoryCountSectionDetailId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
            // When MapperInventoryCountSection calls this, it passes the id it already built, so
            // createModelId is skipped here.
            InventoryCountSectionDetailId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            // The parent passes null when no existing detail had this key, and that case leads
            // here to procure a model.
            argModel = procureModel(modelId, IInventoryCountSectionDetail.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must implement IDataModelImpl and wrap an InventoryCountSectionDetailDAO, or
        // these casts throw ClassCastException.
        InventoryCountSectionDetailDAO theDao = (InventoryCountSectionDetailDAO)((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setInventoryLocationId(argDto.getInventoryLocationId());
        theDao.setInventoryBucketId(argDto.getInventoryBucketId());
        theDao.setSectionId(argDto.getSectionId());
        theDao.setSectionDetailNumber(argDto.getSectionDetailNumber());
        theDao.setMerchandiseHierarchyLevel(argDto.getMerchandiseHierarchyLevel());
        theDao.setMerchandiseHierarchyId(argDto.getMerchandiseHierarchyId());
        theDao.setDescription(argDto.getDescription());
        // The map must be built before the clear below, or existing property models could not be
        // matched. A duplicate object id among existing properties makes toMap throw
        // IllegalStateException.
        Map<InventoryCountSectionDetailPropertyId, IInventoryCountSectionDetailProperty> mapOfInventoryCountSectionDetailPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e-> (InventoryCountSectionDetailPropertyId) e.getObjectId(), e-> e));
        // clear the list of section detail properties
        argModel.getProperties().clear();
        // Example: existing properties keyed P1 and P2 and DTO properties P2 and P3 give a list of
        // the updated P2 model and a newly procured P3. P1 is dropped.
        for (InventoryCountSectionDetailProperty dtoInventoryCountSectionDetailProperty : argDto.getProperties()) {
            MapperInventoryCountSectionDetailProperty mapperInventoryCountSectionDetailProperty = MapperInventoryCountSectionDetailProperty.getInstance();
            InventoryCountSectionDetailPropertyId relModelId = mapperInventoryCountSectionDetailProperty.createModelId(dtoInventoryCountSectionDetailProperty);
            IInventoryCountSectionDetailProperty modelInventoryCountSectionDetailProperty = mapperInventoryCountSectionDetailProperty.dtoToModel(dtoInventoryCountSectionDetailProperty, mapOfInventoryCountSectionDetailPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryCountSectionDetailProperty(modelInventoryCountSectionDetailProperty);
        }
        return argModel;
    }

    public InventoryCountSectionDetail modelToDto(IInventoryCountSectionDetail argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryCountSectionDetail modelToDtoImpl(IInventoryCountSectionDetail argModel, InventoryCountSectionDetail argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new InventoryCountSectionDetail();
        }
        super.modelToDtoImpl(argModel, argDto);
        InventoryCountSectionDetailDAO theDao = (InventoryCountSectionDetailDAO)((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setInventoryLocationId(theDao.getInventoryLocationId());
        argDto.setInventoryBucketId(theDao.getInventoryBucketId());
        argDto.setSectionId(theDao.getSectionId());
        argDto.setSectionDetailNumber(theDao.getSectionDetailNumber());
        argDto.setMerchandiseHierarchyLevel(theDao.getMerchandiseHierarchyLevel());
        argDto.setMerchandiseHierarchyId(theDao.getMerchandiseHierarchyId());
        argDto.setDescription(theDao.getDescription());
        // A new list replaces any properties the DTO held before, and model order is kept.
        List<InventoryCountSectionDetailProperty> listInventoryCountSectionDetailProperty = new ArrayList<InventoryCountSectionDetailProperty>();
        for(IInventoryCountSectionDetailProperty modelInventoryCountSectionDetailProperty : argModel.getProperties()) {
            listInventoryCountSectionDetailProperty.add(MapperInventoryCountSectionDetailProperty.getInstance().modelToDto(modelInventoryCountSectionDetailProperty));
        }
        argDto.setProperties(listInventoryCountSectionDetailProperty);
        return argDto;
    }
}
