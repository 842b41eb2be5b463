/*
 * Converts restriction property records between a flat DTO and a persistence model. The key is
 * OrganizationId, RestrictionId and PropertyCode. dtoToModelImpl resolves the key, obtains or
 * reuses a model, and then copies the type and value fields onto its DAO. modelToDtoImpl copies
 * the same fields back out, after the inherited base mapping.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.RestrictionProperty;
import dtv.xst.dao.itm.IRestrictionProperty;
import dtv.xst.dao.itm.RestrictionPropertyId;
import dtv.xst.dao.itm.impl.RestrictionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRestrictionProperty extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperRestrictionProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Racing first calls may each construct a mapper, but compareAndSet stores only one, and every
    * caller gets that stored instance.
    */
   public static MapperRestrictionProperty getInstance() {
      MapperRestrictionProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperRestrictionProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The three key fields alone form the id, so two DTOs that differ only in their values map to
    * the same model id.
    */
   public RestrictionPropertyId createModelId(RestrictionProperty argDto) throws Exception {
      RestrictionPropertyId id = new RestrictionPropertyId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setRestrictionId(argDto.getRestrictionId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }


   public IRestrictionProperty dtoToModel(RestrictionProperty argDto) throws Exception {

      return dtoToModel(argDto, null, null);
   }

   public IRestrictionProperty dtoToModel(RestrictionProperty argDto, IRestrictionProperty argModel, RestrictionPropertyId argModelId) throws Exception {

      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IRestrictionProperty dtoToModelImpl(RestrictionProperty argDto, IRestrictionProperty argModel, RestrictionPropertyId argModelId) throws Exception {
      if (argDto == null)
         return null;

      // Without a caller-given id, the key is derived from the DTO. With no model given, one is
      // obtained for that key through the inherited procureModel.
      RestrictionPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
         argModel = procureModel(modelId, IRestrictionProperty.class);

      super.dtoToModelImpl(argDto, argModel, modelId);

      // Casting to the concrete DAO requires a model built on RestrictionPropertyDAO; anything
      // else throws a ClassCastException.
      RestrictionPropertyDAO theDao = ((RestrictionPropertyDAO) ((IDataModelImpl) argModel).getDAO());

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRestrictionId(argDto.getRestrictionId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());


      return argModel;
   }

   public RestrictionProperty modelToDto(IRestrictionProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected RestrictionProperty modelToDtoImpl(IRestrictionProperty argModel, RestrictionProperty argDto) throws Exception {

      // A null model yields null, not an empty DTO, so callers must check the result.
      if (argModel == null)
         return null;
      if (argDto == null)
         argDto = new RestrictionProperty();
      // The base mapping runs first, and the explicit copies below then take precedence for any
      // shared field.
      super.modelToDtoImpl(argModel, argDto);

      RestrictionPropertyDAO theDao = (RestrictionPropertyDAO) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRestrictionId(theDao.getRestrictionId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      return argDto;
   }

}
