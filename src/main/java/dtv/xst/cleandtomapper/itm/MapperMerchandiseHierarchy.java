/*
 * Maps a merchandise hierarchy node, together with its list of child properties, between a clean
 * DTO and its persistence model through one shared instance. dtoToModel resolves the id and model,
 * runs the base class step, copies the node's scalar fields onto the DAO, then rebuilds the
 * model's property list from the DTO. Each child is handed to MapperMerchandiseHierarchyProperty,
 * which receives the existing child model with a matching id so that it can be updated in place.
 * modelToDto copies the fields back and converts every child model into a new DTO list.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.MerchandiseHierarchy;
import dtv.xst.cleandto.itm.MerchandiseHierarchyProperty;
import dtv.xst.dao.itm.IMerchandiseHierarchy;
import dtv.xst.dao.itm.IMerchandiseHierarchyProperty;
import dtv.xst.dao.itm.MerchandiseHierarchyId;
import dtv.xst.dao.itm.MerchandiseHierarchyPropertyId;
import dtv.xst.dao.itm.impl.MerchandiseHierarchyDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperMerchandiseHierarchy extends AbstractCleanDTOMapper {

   /**
    * Lazily filled holder for the shared mapper; it stays null until the first getInstance call.
    */
   private static AtomicReference<MapperMerchandiseHierarchy> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperMerchandiseHierarchy getInstance() {

      MapperMerchandiseHierarchy mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperMerchandiseHierarchy();
         // Of two racing threads, only the one whose compareAndSet succeeds keeps its instance;
         // the other returns the stored one.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The key is organization plus hierarchy id; child properties carry their own three-part key
    * built by their own mapper.
    */
   public MerchandiseHierarchyId createModelId(MerchandiseHierarchy argDto) throws Exception {

      MerchandiseHierarchyId id = new MerchandiseHierarchyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setHierarchyId(argDto.getHierarchyId());
      return id;
   }

   public IMerchandiseHierarchy dtoToModel(MerchandiseHierarchy argDto) throws Exception {

      return dtoToModel(argDto, null, null);
   }

   public IMerchandiseHierarchy dtoToModel(MerchandiseHierarchy argDto, IMerchandiseHierarchy argModel, MerchandiseHierarchyId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IMerchandiseHierarchy dtoToModelImpl(MerchandiseHierarchy argDto, IMerchandiseHierarchy argModel, MerchandiseHierarchyId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }
      // A caller-supplied id overrides the key built from the DTO.
      MerchandiseHierarchyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
      if (argModel == null) {
         argModel = procureModel(modelId, IMerchandiseHierarchy.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // A model that is not an IDataModelImpl backed by MerchandiseHierarchyDAO fails this cast
      // with ClassCastException.
      MerchandiseHierarchyDAO theDao = (MerchandiseHierarchyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setHierarchyId(argDto.getHierarchyId());
      theDao.setOrgCode(argDto.getOrgCode());
      theDao.setOrgValue(argDto.getOrgValue());
      theDao.setParentId(argDto.getParentId());
      theDao.setLevelCode(argDto.getLevelCode());
      theDao.setDescription(argDto.getDescription());
      theDao.setSortOrder(argDto.getSortOrder());
      theDao.setHidden(argDto.getHidden());
      theDao.setDisallowItemMatrixDisplay(argDto.getDisallowItemMatrixDisplay());
      theDao.setItemMatrixColor(argDto.getItemMatrixColor());
      // Indexes the model's current children by object id before the list is cleared, so that DTO
      // children with a matching key reuse those model objects. Collectors.toMap throws
      // IllegalStateException if two existing children share an id.
      Map<MerchandiseHierarchyPropertyId, IMerchandiseHierarchyProperty> mapOfMerchandiseHierarchyPropertyModelsById = (Map<MerchandiseHierarchyPropertyId, IMerchandiseHierarchyProperty>) ((List<IMerchandiseHierarchyProperty>) argModel.getProperties()).stream().collect(Collectors.<IMerchandiseHierarchyProperty, MerchandiseHierarchyPropertyId, IMerchandiseHierarchyProperty> toMap(e -> (MerchandiseHierarchyPropertyId) e.getObjectId(), e -> e));
      // Clearing the list drops every child from the model. Only children present in the DTO are
      // added back, so a child missing from the DTO is removed.
      argModel.getProperties().clear();
      // Children are added in the DTO's list order, so the model's order follows the DTO.
      for (MerchandiseHierarchyProperty dtoMerchandiseHierarchyProperty : argDto.getProperties()) {
         MapperMerchandiseHierarchyProperty mapperMerchandiseHierarchyProperty = MapperMerchandiseHierarchyProperty.getInstance();
         MerchandiseHierarchyPropertyId relModelId = mapperMerchandiseHierarchyProperty.createModelId(dtoMerchandiseHierarchyProperty);
         // A miss in the map passes null, and the child mapper then procures a new model. For
         // example, with existing children A and B and DTO children B and C, B is reused, C is
         // procured and A is dropped.
         IMerchandiseHierarchyProperty modelMerchandiseHierarchyProperty = mapperMerchandiseHierarchyProperty.dtoToModel(dtoMerchandiseHierarchyProperty, mapOfMerchandiseHierarchyPropertyModelsById.get(relModelId), relModelId);
         argModel.addMerchandiseHierarchyProperty(modelMerchandiseHierarchyProperty);
      }
      return argModel;
   }

   public MerchandiseHierarchy modelToDto(IMerchandiseHierarchy argModel) throws Exception {

      return modelToDtoImpl(argModel, null);
   }

   protected MerchandiseHierarchy modelToDtoImpl(IMerchandiseHierarchy argModel, MerchandiseHierarchy argDto) throws Exception {

      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         // modelToDto passes null, so a new DTO is always built.
         argDto = new MerchandiseHierarchy();
      }
      super.modelToDtoImpl(argModel, argDto);
      MerchandiseHierarchyDAO theDao = (MerchandiseHierarchyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setHierarchyId(theDao.getHierarchyId());
      argDto.setOrgCode(theDao.getOrgCode());
      argDto.setOrgValue(theDao.getOrgValue());
      argDto.setParentId(theDao.getParentId());
      argDto.setLevelCode(theDao.getLevelCode());
      argDto.setDescription(theDao.getDescription());
      argDto.setSortOrder(theDao.getSortOrder());
      argDto.setHidden(theDao.getHidden());
      argDto.setDisallowItemMatrixDisplay(theDao.getDisallowItemMatrixDisplay());
      argDto.setItemMatrixColor(theDao.getItemMatrixColor());
      // Each child is converted into a new list that replaces whatever property list the DTO held
      // before.
      List<MerchandiseHierarchyProperty> listMerchandiseHierarchyProperty = new ArrayList<>();
      for (IMerchandiseHierarchyProperty modelMerchandiseHierarchyProperty : argModel.getProperties()) {
         listMerchandiseHierarchyProperty.add(MapperMerchandiseHierarchyProperty.getInstance().modelToDto(modelMerchandiseHierarchyProperty));
      }
      argDto.setProperties(listMerchandiseHierarchyProperty);
      return argDto;
   }
}
