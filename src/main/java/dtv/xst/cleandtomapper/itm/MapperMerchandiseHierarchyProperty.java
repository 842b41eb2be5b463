/*
 * Copies the fields of a single merchandise hierarchy property between a clean DTO and its
 * persistence model, through one shared instance. dtoToModel builds or accepts an id made of
 * organization, hierarchy id and property code, reuses or procures the model, runs the base class
 * step and then writes every field onto the DAO. modelToDto reads the same fields back into a new
 * DTO. MapperMerchandiseHierarchy calls this mapper for each child property and passes in the
 * existing child model when the ids match.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.MerchandiseHierarchyProperty;
import dtv.xst.dao.itm.IMerchandiseHierarchyProperty;
import dtv.xst.dao.itm.MerchandiseHierarchyPropertyId;
import dtv.xst.dao.itm.impl.MerchandiseHierarchyPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperMerchandiseHierarchyProperty extends AbstractCleanDTOMapper {

   /**
    * Lazily filled holder for the shared mapper; it stays null until the first getInstance call.
    */
   private static AtomicReference<MapperMerchandiseHierarchyProperty> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperMerchandiseHierarchyProperty getInstance() {

      MapperMerchandiseHierarchyProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperMerchandiseHierarchyProperty();
         // If another thread stored its instance first, that one is returned and the local object
         // is discarded.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The parent hierarchy uses this same id to find the existing child model, so its fields must
    * match the object id of stored children for that model to be reused.
    */
   public MerchandiseHierarchyPropertyId createModelId(MerchandiseHierarchyProperty argDto) throws Exception {

      MerchandiseHierarchyPropertyId id = new MerchandiseHierarchyPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setHierarchyId(argDto.getHierarchyId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   public IMerchandiseHierarchyProperty dtoToModel(MerchandiseHierarchyProperty argDto) throws Exception {

      return dtoToModel(argDto, null, null);
   }

   public IMerchandiseHierarchyProperty dtoToModel(MerchandiseHierarchyProperty argDto, IMerchandiseHierarchyProperty argModel, MerchandiseHierarchyPropertyId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IMerchandiseHierarchyProperty dtoToModelImpl(MerchandiseHierarchyProperty argDto, IMerchandiseHierarchyProperty argModel, MerchandiseHierarchyPropertyId argModelId) throws Exception {

      if (argDto == null) {
         return null;
      }
      // The parent mapper always supplies the id here, so createModelId runs only for direct calls
      // that pass no id.
      MerchandiseHierarchyPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
      // A non-null model, such as an existing child handed in by the parent mapper, is updated in
      // place instead of being procured.
      if (argModel == null) {
         argModel = procureModel(modelId, IMerchandiseHierarchyProperty.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // ClassCastException if the model is not an IDataModelImpl backed by
      // MerchandiseHierarchyPropertyDAO.
      MerchandiseHierarchyPropertyDAO theDao = (MerchandiseHierarchyPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setHierarchyId(argDto.getHierarchyId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // All value fields are copied unconditionally, nulls included, whatever the type code says.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      return argModel;
   }

   public MerchandiseHierarchyProperty modelToDto(IMerchandiseHierarchyProperty argModel) throws Exception {

      return modelToDtoImpl(argModel, null);
   }

   protected MerchandiseHierarchyProperty modelToDtoImpl(IMerchandiseHierarchyProperty argModel, MerchandiseHierarchyProperty argDto) throws Exception {

      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         // Only reached when no DTO is given, which is always the case through modelToDto.
         argDto = new MerchandiseHierarchyProperty();
      }
      super.modelToDtoImpl(argModel, argDto);
      MerchandiseHierarchyPropertyDAO theDao = (MerchandiseHierarchyPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setHierarchyId(theDao.getHierarchyId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      return argDto;
   }
}
