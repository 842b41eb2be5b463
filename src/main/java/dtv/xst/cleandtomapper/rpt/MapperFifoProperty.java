/*
 * Converts a single FifoProperty DTO to its IFifoProperty model and back using the
 * FifoPropertyDAO, with no nested collections. MapperFifo calls it for each property, supplying an
 * id built here via createModelId and, when its lookup matched, the existing model to update in
 * place.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.FifoProperty;
import dtv.xst.dao.rpt.FifoPropertyId;
import dtv.xst.dao.rpt.IFifoProperty;
import dtv.xst.dao.rpt.impl.FifoPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFifoProperty extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperFifoProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Lazily creates the shared mapper with a compare-and-set, without locking.
    */
   public static MapperFifoProperty getInstance() {
      MapperFifoProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         // Could be two mappers but thats ok really as its stateless
         mapper = new MapperFifoProperty();
         // Another thread's mapper was stored first, so this new one is thrown away and the stored
         // mapper is returned.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }


   /**
    * Five key fields: the four used for Fifo plus the property code. Two properties of one Fifo
    * therefore differ only in their code.
    */
   public FifoPropertyId createModelId(FifoProperty argDto) throws Exception {
      FifoPropertyId id = new FifoPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setItemId(argDto.getItemId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setUserName(argDto.getUserName());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }


   /**
    * Creates the Model from the given DTO
    */
   public IFifoProperty dtoToModel(FifoProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Creates the Model from the given DTO, or updates args Model if not null
    */
   public IFifoProperty dtoToModel(FifoProperty argDto, IFifoProperty argModel, FifoPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }


   protected IFifoProperty dtoToModelImpl(FifoProperty argDto, IFifoProperty argModel, FifoPropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // When MapperFifo supplies an id, it is used directly. createModelId runs only for direct
      // calls that pass null.
      FifoPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // Reached when MapperFifo's lookup found no existing model with this id, so a new
         // property model is procured for it.
         argModel = procureModel(modelId, dtv.xst.dao.rpt.IFifoProperty.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be an IDataModelImpl whose DAO is a FifoPropertyDAO, or this cast throws
      // ClassCastException.
      FifoPropertyDAO theDao = (FifoPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setItemId(argDto.getItemId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setUserName(argDto.getUserName());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      // Each value field is copied even when null, so the DAO mirrors the DTO field by field.
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }


   /**
    * For Dto<->Model methods passing more than just top model obj, the method
    * implementation is in Impl form, so forsubclassing if needed.
    */

   /**
    * Creates the DTO from the given Model
    */
   public FifoProperty modelToDto(IFifoProperty argModel) throws Exception {
      // Always creates a new DTO, because null is passed for the DTO to update.
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Creates the DTO from the given Model, or updates args DTO if not null
    */
   protected FifoProperty modelToDtoImpl(IFifoProperty argModel, FifoProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = new FifoProperty();
      }
      super.modelToDtoImpl(argModel, argDto);

      // The same DAO cast rule applies here: any other DAO type throws ClassCastException before a
      // field is read.
      FifoPropertyDAO theDao = (FifoPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setItemId(theDao.getItemId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setUserName(theDao.getUserName());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }


}
